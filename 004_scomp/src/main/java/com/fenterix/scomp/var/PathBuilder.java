/*
 * Compiles a Path bean into a constructor call for a runtime path object and stores it in the
 * Context under the Path bean itself, so build emits no statements. A path whose starting point is
 * the current-value entity becomes a relative path made only of property URIs. Any other path
 * becomes a path rooted at a variable, a model class or the query root, wrapped in a value or
 * property reference provider. getDependencies reports the starting entity and every variable used
 * by a filter, which commonPath later expects to find in the Context.
 */
package com.fenterix.scomp.var;

import com.fenterix.scomp.Utils;
import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ArrayInitialization;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.SwTypes;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ClassStartingPoint;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.EntityStartingPoint;
import com.fenterix.var.beans.MiddlePath;
import com.fenterix.var.beans.ObjectProperty;
import com.fenterix.var.beans.Path;
import com.fenterix.var.beans.PathProperty;
import com.fenterix.var.beans.RootStartingPoint;
import com.fenterix.var.beans.StartingPoint;
import com.fenterix.var.beans.helper.R2bHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds path/relative paths, which are value suppliers.
 *
 */
public class PathBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

    private static final Logger LOG = LoggerFactory.getLogger(PathBuilder.class);

    public PathBuilder() {
        super();
    }

    @Override
    public List<Statement> build(final RdfBean pArtifact, final Context pContext, final ConstantResolver pConstantResolver) throws BuildException {
        final Path path = (Path) pArtifact;

        if (isCurrentValuePath(path)) {
            relativePath(path, pContext, pConstantResolver);
        } else {
            commonPath(path, pContext, pConstantResolver);
        }

        return Collections.emptyList();
    }

    @Override
    public Set<? extends RdfBean> getDependencies(final RdfBean pArtifact) throws WrongResourceDefinitionException {
        final Set<RdfBean> deps = new HashSet<RdfBean>(2);

        final Path path = (Path) pArtifact;
        final StartingPoint sp = path.getStartingPoint(); // must contain
        if (sp instanceof EntityStartingPoint) {
            final EntityStartingPoint esp = (EntityStartingPoint) sp;
            if (!esp.hasEntity()) {
                throw new WrongResourceDefinitionException(Utils.buildReadablePath(esp) + ": entity starting point displays no entity", esp.getIdentity());
            }

            deps.add(esp.getEntity());
        }

        // predicates
        if (sp.hasFilter()) {
            deps.addAll(Utils.extractInvolvedVars(sp.getOneFilter()));
        }

        if (path.hasMiddlePath()) {
            for (ObjectProperty op : path.getOneMiddlePath().getElements()) {
                // predicates
                if (op.hasFilter()) {
                    deps.addAll(Utils.extractInvolvedVars(op.getOneFilter()));
                }
            }
        }

        if (path.hasEndingPoint()) {
            final PathProperty pprop = path.getOneEndingPoint();

            // predicates
            if (pprop.hasFilter()) {
                deps.addAll(Utils.extractInvolvedVars(pprop.getOneFilter()));
            }
        }

        return deps;
    }

    /**
     * Checks if current value path.
     *
     * @param pPath
     *            path to check
     * @return true, if it is a current value path
     */
    public static boolean isCurrentValuePath(final Path pPath) {
        final StartingPoint start = pPath.getStartingPoint();
        return start instanceof EntityStartingPoint
                && R2bHelper.I_VAR_CURRENT_VALUE.equals(EntityStartingPoint.class.cast(start).getEntity().getIdentity());
    }

    /**
     * Builds RELATIVE_PATH from one URI_REF array. The middle-path properties fill slots 0..n-1
     * and the ending point takes the extra last slot, so two middle properties plus an ending
     * point give an array of length 3. The starting point and all filters are ignored, and without
     * an ending point the last slot stays null.
     */
    private void relativePath(final Path pPath, final Context pContext, final ConstantResolver pConstantResolver) throws BuildException {
        final MiddlePath mpath = pPath.getOneMiddlePath();
        final List<ObjectProperty> pathProperties = mpath != null ? mpath.getElements() : Collections.<ObjectProperty>emptyList();

        final Argument[] propertyArray = new Argument[pathProperties.size() + 1];
        if (!pathProperties.isEmpty()) {
            // The index advances only after a successful resolution. Any exception is logged and
            // rethrown as WrongResourceDefinitionException naming the property, so no element is
            // silently skipped.
            for (int i = 0; i < pathProperties.size();) {
                final ObjectProperty op = pathProperties.get(i);
                try {
                    propertyArray[i] = Utils.getRuntimeURIRef(op, pConstantResolver);
                    ++i;
                } catch (final Exception ex) {
                    LOG.error(ex.getMessage(), ex);

                    throw new WrongResourceDefinitionException(String.format("Could not resolve object property %s",
                            Utils.buildReadablePath(op)), pPath.getIdentity());
                }
            }
        }

        final PathProperty ep = pPath.getOneEndingPoint();
        if (ep != null) {
            try {
                propertyArray[propertyArray.length - 1] = Utils.getRuntimeURIRef(ep, pConstantResolver);
            } catch (final Exception ex) {
                LOG.error(ex.getMessage(), ex);

                throw new WrongResourceDefinitionException(String.format("Could not resolve endpoint property %s",
                        Utils.buildReadablePath(ep)), pPath.getIdentity());
            }
        }

        pContext.put(pPath, new ConstructorInvocation(VarTypes.RELATIVE_PATH,
                new Argument[]{ new ArrayInitialization(SwTypes.URI_REF, propertyArray) }));
    }

    /**
     * Produces two nested constructor calls: a path instantiation whose type depends on the kind
     * of starting point, and a reference provider wrapping it. The provider is PROPERTY_PATH when
     * there is an ending point and VALUE_PATH otherwise. filters always holds one entry more than
     * pathElements, with the starting point's filter first and Value.NULL keeping the positions
     * aligned where there is no filter.
     */
    private void commonPath(final Path pPath, final Context pContext, final ConstantResolver pConstantResolver) throws BuildException {
        final MiddlePath middlePath = pPath.getOneMiddlePath();
        final boolean hasMiddlePath = middlePath != null;

        List<ObjectProperty> middlePathProperties = Collections.emptyList();
        if (hasMiddlePath) {
            middlePathProperties = middlePath.getElements();
        }
        // A middle path that exists but has no elements is treated like no middle path for the
        // ending-point check.
        final boolean hasMeaningfulMiddlePath = hasMiddlePath && !middlePathProperties.isEmpty();

        final PathProperty ep = pPath.getOneEndingPoint();
        // Rejecting a non-empty middle path without an ending point guarantees that a non-empty
        // pathElements always comes with an ending point, so the provider type is then
        // PROPERTY_PATH.
        if (hasMeaningfulMiddlePath && ep == null) {
            throw new BuildException(String.format(
                    "Model inconsistency at %s: path %s displaying middle path %s does not display any ending point",
                    Utils.buildReadablePath(pPath), pPath.getIdentity(), middlePath.getIdentity()));
        }

        final Type refProviderType = ep != null ? VarTypes.PROPERTY_PATH : VarTypes.VALUE_PATH;

        final ConstructorInvocation pathInstantiation = new ConstructorInvocation();
        final List<Argument> pathArgs = new ArrayList<Argument>(2);

        final StartingPoint start = pPath.getStartingPoint();
        if (start instanceof EntityStartingPoint) {
            final EntityStartingPoint esp = (EntityStartingPoint) start;

            final ContentHolder ref = esp.getEntity(); // must contain

            pathInstantiation.setType(VarTypes.PATH_FROM_VAR);

            // The entity must already be stored in the Context as a Var, which is why
            // getDependencies lists it. Any other kind of entry fails the cast.
            final Var from = (Var) pContext.get(ref);
            pathArgs.add(from);
        } else if (start instanceof ClassStartingPoint) {
            pathInstantiation.setType(VarTypes.PATH_FROM_TYPE);

            final ClassStartingPoint csp = (ClassStartingPoint) start;

            // The model class becomes a constant argument through the ConstantResolver instead of
            // being looked up in the Context.
            final Argument clazz = pConstantResolver.resolve(csp.getOneModelClass());
            pathArgs.add(clazz);
        } else if (start instanceof RootStartingPoint) {
            pathInstantiation.setType(VarTypes.PATH_FROM_QUERY_ROOT);

            // no initialization arguments required
        }

        final List<Argument> filters = new ArrayList<Argument>(3);
        // Filters are fetched already compiled from the Context under their filter bean.
        filters.add(start.hasFilter() ? ((Argument) pContext.get(start.getOneFilter())) : Value.NULL);

        final List<Argument> pathElements = new ArrayList<Argument>(3);

        // The ending point is appended after any middle-path elements. Without a middle path and
        // an ending point, pathElements stays empty.
        if (hasMiddlePath || ep != null) {
            for (final ObjectProperty op : middlePathProperties) {
                final Argument prop = Utils.getRuntimeURIRef(op, pConstantResolver);
                pathElements.add(prop);
                filters.add(op.hasFilter() ? ((Argument) pContext.get(op.getOneFilter())) : Value.NULL);
            }

            if (ep != null) {
                final Argument prop = Utils.getRuntimeURIRef(ep, pConstantResolver);
                pathElements.add(prop);
                filters.add(ep.hasFilter() ? ((Argument) pContext.get(ep.getOneFilter())) : Value.NULL);
            }
        }

        if (hasMiddlePath || ep != null) {
            // we pass all but last elements with filters in a path
            // construction, all others go to path instantiation

            final int pathElementCount = pathElements.size();
            // Only the URIs before the last one go to the path, because the last URI goes to the
            // reference provider. With just an ending point, pathElementCount is 1 and no URI
            // array is passed.
            if (pathElementCount > 1) {
                pathArgs.add(new ArrayInitialization(SwTypes.URI_REF,
                                pathElementCount > 1 ? pathElements.subList(0, pathElementCount - 1) : Collections.emptyList()));
            }

            boolean hasRealFilters = false;
            for (final Argument filter : filters) {
                if (filter != Value.NULL) {
                    hasRealFilters = true;
                    break;
                }
            }
            // The filter array is passed only if at least one filter is not Value.NULL. For 2
            // middle properties plus an ending point, pathElements has 3 entries and filters has
            // 4. The path gets URIs 0..1 and filters 0..2, and the last filter goes to the
            // reference provider.
            if (hasRealFilters) {
                // last filter goes to reference construction,
                // see if we even need a filter array
                final int filterCount = filters.size();
                // With only an ending point, filters is [start, end] and the path gets the
                // one-entry array [start], even when only the ending filter is real and that entry
                // is Value.NULL. With an empty middle path and no ending point, pathElementCount
                // is 0 and the whole list, holding just the start filter, is passed.
                pathArgs.add(
                        new ArrayInitialization(VarTypes.FILTER,
                                        // the start filter and one filter per URI passed to the
                                        // path; with no path element, only the start filter
                                        filters.subList(0, pathElementCount > 0 ? filterCount - 1 : filterCount)));
            }
        } else {
            // simply pass path elements and filters
            pathArgs.add(new ArrayInitialization(SwTypes.URI_REF, pathElements));
            // Reached only with no middle path and no ending point. pathElements is then empty and
            // filters holds only the start filter, so the path gets an empty URI array and a
            // one-entry filter array even when that entry is Value.NULL.
            pathArgs.add(new ArrayInitialization(VarTypes.FILTER, filters));
        }

        // according to construction rules, these lists will contain no more
        // than 1 elements: property and maybe filter
        pathInstantiation.setArgs(pathArgs);

        // construct property ref provider
        final List<Argument> refProviderArgs = new ArrayList<Argument>(2);
        // The provider arguments are the last URI, the path instantiation and then the last filter
        // if it is real. For example, a lone ending point with a filter gives
        // PROPERTY_PATH(endUri, path, endFilter), while a lone ending point without a filter gives
        // PROPERTY_PATH(endUri, path).
        if (pathElements.size() >= 1) {
            // path contains only 1 both element and filter, provide these
            // directly
            refProviderArgs.add(pathElements.get(pathElements.size() - 1));
            refProviderArgs.add(pathInstantiation);

            final Argument lastFilter = filters.get(filters.size() - 1);
            if (lastFilter != Value.NULL) {
                refProviderArgs.add(lastFilter);
            }
        } else {
            // use path as property
            refProviderArgs.add(pathInstantiation);
        }

        // Looking up the Path bean in the Context, as SimpleVarBuilder.getAdditionalArgs does,
        // yields this provider rather than the bare path instantiation.
        pContext.put(pPath, new ConstructorInvocation(refProviderType, refProviderArgs));
    }

    /**
     * Returns its argument unchanged and throws IllegalArgumentException on null, so it can wrap a
     * value inline.
     */
    protected static <T> T checkNonNull(final T t) {
        if (t == null) {
            throw new IllegalArgumentException("Null not allowed");
        }

        return t;
    }

}
