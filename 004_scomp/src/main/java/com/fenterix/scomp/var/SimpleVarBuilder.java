/*
 * Fills the AbstractVarBuilder hooks for simple variables: extra constructor arguments,
 * dependencies and constraint statements. Literal, collection and map variables are told apart by
 * the type of their content description. Path-derived variables also pass their source variable
 * and their compiled path taken from the Context. Constraints are gathered by walking an
 * extended-datatype chain towards its base and are handed as one argument to the subclass's
 * setConstraint. getFormatIfAny walks the same chain to build a text-format constructor call for
 * the user interface.
 */
package com.fenterix.scomp.var;

import com.fenterix.rules.ed.beans.BasicDatatypeEnum;
import com.fenterix.rules.ed.beans.Datatype;
import com.fenterix.rules.ed.beans.DefaultValueConstraint;
import com.fenterix.rules.ed.beans.ExtendedDatatype;
import com.fenterix.rules.ed.beans.FormatConstraint;
import com.fenterix.rules.ed.beans.ValidationConstraint;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ArrayInitialization;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.JavaTypes;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.SwTypes;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.dt.DT;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.CollectionDescription;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.LiteralDescription;
import com.fenterix.var.beans.MapDescription;
import com.fenterix.var.beans.OrderTypeEnum;
import com.fenterix.var.beans.Path;
import com.fenterix.var.beans.PathVariable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Abstract variable builder for simple variables.
 *
 */
public abstract class SimpleVarBuilder extends AbstractVarBuilder {

    @Override
    protected Argument[] getAdditionalArgs(final ContentHolder pVariable, final Context pContext, final ConstantResolver pConstantResolver) throws BuildException {
        final List<Argument> args = new ArrayList<Argument>(3);

        boolean derived = false;

        if (pVariable instanceof PathVariable) {
            derived = true;

            final PathVariable pvar = (PathVariable) pVariable;
            final Path path = pvar.getPath();
            final ContentHolder derivedFrom = pvar.getAssociatedTo(); // must contain

            // Both values come from the Context, which is why getDependencies reports the
            // associated variable and the path.
            args.add(pContext.get(derivedFrom));
            args.add(pContext.get(path));
        }

        final ContentDescription contentDesc = pVariable.getOneContent();
        if (contentDesc instanceof LiteralDescription) {
            //
            // literal variables and special variables
            //

            final LiteralDescription ld = (LiteralDescription) contentDesc;

            if (pVariable instanceof PathVariable
                    && PathBuilder.isCurrentValuePath(((PathVariable) pVariable).getPath())) {
                // we have special variables that don't have arguments
            } else {
                // we have variables with XSD datatypes that are passed as
                // argument
                args.add(Utils.getXsdConstant(ld));
            }
        } else if (contentDesc instanceof CollectionDescription) {
            //
            // collection variables
            //

            if (!derived) {
                // arguments below are present only for non-derived variables

                final CollectionDescription colDesc = (CollectionDescription) contentDesc;
                // A derived collection gets no order type and no element datatype. A null order
                // type adds nothing, so the element datatype can end up as the first argument, and
                // a non-literal element adds no datatype at all.
                setOrderType(args, ((CollectionDescription) contentDesc).getOrderType());

                final ContentDescription elemDesc = colDesc.getOneContent(); // must
                // contain
                if (elemDesc instanceof LiteralDescription) {
                    args.add(Utils.getXsdConstant((LiteralDescription) elemDesc));
                }
            }
        } else if (contentDesc instanceof MapDescription) {
            //
            // map variables
            //

            setOrderType(args, ((MapDescription) contentDesc).getOrderType());
        }

        final Argument[] ret = new Argument[args.size()];
        args.toArray(ret);

        return ret;
    }

    @Override
    public Set<? extends RdfBean> getDependencies(final RdfBean pArtifact) {
        Set<RdfBean> deps = Collections.emptySet();

        if (pArtifact instanceof PathVariable) {
            final PathVariable pvar = (PathVariable) pArtifact;

            deps = new HashSet<RdfBean>(2);
            deps.add(pvar.getAssociatedTo());
            deps.add(pvar.getPath());
        }

        final Set<RdfBean> superdeps = (Set<RdfBean>) super.getDependencies(pArtifact);

        if (superdeps.size() != 0) {
            superdeps.addAll(deps);
            deps = superdeps;
        }

        return deps;
    }

    /**
     * A null or unlisted order type adds no argument at all.
     */
    private void setOrderType(final List<Argument> pArgs, final OrderTypeEnum pOrderType) {
        if (pOrderType != null) {
            switch (pOrderType) {
                case NATURAL:
                    pArgs.add(VarTypes.ORDER_TYPE_NATURAL);
                    break;
                case NONE:
                    pArgs.add(VarTypes.ORDER_TYPE_NONE);
                    break;
                case INSERTION:
                    pArgs.add(VarTypes.ORDER_TYPE_INSERTION);
                    break;
                default:
                    // leave inherited, don't add code
            }
        }
    }

    @Override
    protected void buildConstraints(final ContentHolder pVariable, final Var pRtVar, final Context pContext,
            final List<Statement> pStmntCollector) throws BuildException {
        // builds constraints for a variable

        // calculated variables and read only variables won't be treated
        boolean wouldTreatAsRw = pVariable instanceof PathVariable
                ? !PathBuilder.isCurrentValuePath(((PathVariable) pVariable).getPath())
                : (pVariable.hasReadOnly() && !pVariable.getReadOnly());
        if (!wouldTreatAsRw) {
            return;
        }

        final ContentDescription contentDesc = pVariable.getOneContent();
        boolean isCollection = false;
        LiteralDescription ld = null;
        if (contentDesc instanceof LiteralDescription) {
            // we only allow constraints for literal and collection of literal
            // types
            ld = (LiteralDescription) contentDesc;
        } else if (contentDesc instanceof CollectionDescription) {
            isCollection = true;
            final ContentDescription colItemDesc = ((CollectionDescription) contentDesc).getOneContent();
            if (colItemDesc instanceof LiteralDescription) {
                ld = (LiteralDescription) colItemDesc;
            }
        }

        if (ld == null) {
            return;
        }

        // we check if the literal is based on extended datatype and if yes,
        // build the whole chain
        Datatype dt = ld.getOneDatatype(); // must contain

        final List<Argument> constraints = new ArrayList<Argument>(2);

        // The walk visits the declared datatype and then each base while it is an
        // ExtendedDatatype, so every level contributes, outermost first. Each level that has a
        // format emits its own setFormat call, in walk order.
        while (dt instanceof ExtendedDatatype) {
            // we process all extended datatypes
            final ExtendedDatatype edt = (ExtendedDatatype) dt;

            if (!isCollection && edt.hasDefaultValueConstraint()) {
                final DefaultValueConstraint defaultValueConstraint = edt.getOneDefaultValueConstraint(); // must
                // contain
                if (pContext.contains(defaultValueConstraint)) {
                    // A default value is emitted only when its compiled string is in the Context.
                    // It is turned into a literal of the variable's datatype and passed to
                    // setValue.
                    pStmntCollector.add(new MethodInvocation(pRtVar, "setValue",
                            new Argument[]{ SwTypes.newLiteral((String) pContext.get(defaultValueConstraint), Utils.getDTConstant(ld)) }));
                }
            }

            if (edt.hasFormatConstraint()) {
                final FormatConstraint formatConstraint = edt.getOneFormatConstraint();
                pStmntCollector.add(new MethodInvocation(pRtVar, "setFormat",
                        new Argument[]{ new Value(formatConstraint.getFormat(), ValueQuote.DEFAULT_GROOVY) }));
            }

            if (edt.hasValidationConstraint()) {
                for (final ValidationConstraint vc : edt.getValidationConstraint()) {
                    if (pContext.contains(vc)) {
                        constraints.add(pContext.get(vc));
                    }
                }
            }

            dt = edt.getBase();
        }

        Argument constraint = null;
        // For example, a datatype with one validation constraint that extends another with one
        // more gives two entries, which are wrapped in VAR_COMPOUND_CONSTRAINT over a CONSTRAINT
        // array. A single constraint is passed as is, and with none, setConstraint is not called.
        switch (constraints.size()) {
            case 0:
                break;
            case 1:
                constraint = constraints.get(0);
                break;
            default:
                constraint = new ConstructorInvocation(VarTypes.VAR_COMPOUND_CONSTRAINT, new Argument[]{ new ArrayInitialization(VarTypes.CONSTRAINT, constraints) });
        }

        if (constraint != null) {
            setConstraint(pRtVar, constraint, pStmntCollector);
        }
    }

    /**
     * Each subclass decides how the combined constraint is attached to the runtime variable,
     * adding its statements to pStmntCollector.
     */
    protected abstract void setConstraint(final Var pRtVar, final Argument pConstraint, final List<Statement> pStmntCollector);

    /**
     * Gets the format that variable may have in user interface.
     *
     * @param pVariable
     *            The variable to get format for.
     *
     * @return The format, if not null, otherwise null.
     *
     * @throws BuildException Unable to determine format.
     */
    protected Argument getFormatIfAny(final ContentHolder pVariable) throws BuildException {
        final ContentDescription contentDesc = pVariable.getOneContent();

        LiteralDescription ld = null;
        if (contentDesc instanceof LiteralDescription) {
            // we only allow constraints for literal and collection of literal
            // types
            ld = (LiteralDescription) contentDesc;
        } else if (contentDesc instanceof CollectionDescription) {
            final ContentDescription colItemDesc = ((CollectionDescription) contentDesc).getOneContent();
            if (colItemDesc instanceof LiteralDescription) {
                ld = (LiteralDescription) colItemDesc;
            }
        }

        if (ld == null) {
            return null;
        }

        // we check if the literal is based on extended datatype and if yes,
        // build the whole chain
        Datatype dt = ld.getOneDatatype(); // must contain

        String format = null;
        DT xsddt = null;

        while (dt instanceof ExtendedDatatype) {
            // we process all extended datatypes
            final ExtendedDatatype edt = (ExtendedDatatype) dt;

            if (edt.hasFormatConstraint()) {
                final FormatConstraint fc = edt.getOneFormatConstraint();
                format = fc.getFormat();
            }

            dt = edt.getBase();

            // Only a base that is a BasicDatatypeEnum sets xsddt, which later selects the format
            // class.
            if ((Object) dt instanceof BasicDatatypeEnum) {
                xsddt = Utils.getDTConstant(dt);
            }
        }

        // For example, a format "#,##0.00" on a datatype whose base gives XSD_DECIMAL yields a
        // JAVA_TEXT_DECIMAL_FORMAT constructor call with that pattern as a quoted value. A format
        // on a base whose DT has no mapping makes xsdType2javaTextFormat throw.
        return format == null || xsddt == null ? null :

                // text format refers to Java classes, hence we need to
                // obtain the respective Java class for user interface

                new ConstructorInvocation(xsdType2javaTextFormat(xsddt), new Argument[]{ new Value(format,
                            ValueQuote.DEFAULT_GROOVY) });
    }

    /**
     * Integer, unsigned, float, decimal and double kinds map to JAVA_TEXT_DECIMAL_FORMAT, and
     * date, dateTime and time map to JAVA_TEXT_SIMPLE_DATE_FORMAT. Every other DT throws
     * BuildException, so a format on such a datatype fails the build.
     */
    protected static Type xsdType2javaTextFormat(final DT pDT) throws BuildException {
        switch (pDT) {
            case XSD_SHORT:
            case XSD_UNSIGNED_SHORT:
            case XSD_INTEGER:
            case XSD_POSITIVE_INTEGER:
            case XSD_NEGATIVE_INTEGER:
            case XSD_NON_NEGATIVE_INTEGER:
            case XSD_NON_POSITIVE_INTEGER:
            case XSD_INT:
            case XSD_UNSIGNED_INT:
            case XSD_LONG:
            case XSD_UNSIGNED_LONG:
            case XSD_FLOAT:
            case XSD_DECIMAL:
            case XSD_DOUBLE:
                return JavaTypes.JAVA_TEXT_DECIMAL_FORMAT;
            case XSD_DATE:
            case XSD_DATE_TIME:
            case XSD_TIME:
                return JavaTypes.JAVA_TEXT_SIMPLE_DATE_FORMAT;
            default:
                throw new BuildException("Cannot handle " + pDT);
        }
    }

}
