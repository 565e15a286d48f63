/*
 * Abstract base for builders that emit renderer code for components placed in a grid. When
 * Utils.isComponentInGrid accepts the component, build runs a fixed chain of steps that all append
 * to one shared statement list; otherwise nothing is built and no dependencies are reported. The
 * steps pass state through the Context, where the component's renderer variable is stored under
 * the component itself and read back by later steps. Subclasses supply the renderer types and may
 * fill the value hook, and the label provider hooks here declare a renderer built from the
 * provider's context entry.
 */
package com.fenterix.scomp.ui.v5.artifacts;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.MethodInvocationTarget;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.scomp.ui.v5.Utils;
import com.fenterix.scomp.ui.v5.markup.ComponentAttributes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.LiteralDescription;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class GridComponentRenderer extends CompoundComponentRendererBuilder {
    /**
     * Dependencies are reported only for in-grid components, matching build, which produces
     * nothing for components outside a grid.
     */
    @Override
    public Collection<? extends RdfBean> getDependencies(final RdfBean pArtifact) {
        if (Utils.isComponentInGrid(((Component) pArtifact))) {
            return super.getDependencies(pArtifact);
        }
        return Collections.emptyList();
    }

        /**
         * The order matters because attributes and the cursor step read the renderer back with
         * pContext.get(comp), so an earlier step must already have registered it. The value step
         * adds nothing here and only does work in subclasses that override it.
         */
        @Override
        public List<Statement> build(final RdfBean pArtifact, final Context pContext, final ConstantResolver pConstantResolver) throws BuildException {
            ZulComponent comp = (ZulComponent) pArtifact;
            // For components outside a grid the immutable empty list is returned, so callers must
            // not add to the result in that case.
            List<Statement> stmnts = Collections.emptyList();
            if (Utils.isComponentInGrid(comp)) {
            stmnts = new ArrayList<Statement>();
            label(comp, pContext, stmnts);
            value(comp, pContext, stmnts);
            images(comp, pContext, pConstantResolver, stmnts);
            style(comp, pContext, stmnts);
            tooltipText(comp, pContext, stmnts);
            tooltip(comp, pContext, stmnts);
            popup(comp, pContext, stmnts);
            context(comp, pContext, stmnts);
            attributes(comp, pContext, stmnts);

            // A cursor reference is wired only when an argument is already stored under the
            // component's cursor key. The call targets the renderer registered for the component
            // and passes that stored argument unchanged.
            String cursorRefKey = VarTypes.buildCursorRef(comp);
            if (pContext.contains(cursorRefKey)) {
                stmnts.add(
                            new MethodInvocation((MethodInvocationTarget) pContext.get(comp),
                                                 "setCursorReference",
                                                 new Argument[]{(Argument) pContext.get(cursorRefKey)})
                );
            }
        }
            return stmnts;
        }

        /**
         * Each entry of the component's attribute map becomes one setAttribute call on its
         * renderer. Keys are always quoted, String values are quoted as well, and any other value
         * is written through String.valueOf without quotes. Example: {width="10px", rows=3} yields
         * setAttribute("width", "10px") and setAttribute("rows", 3). An empty map adds no
         * statements.
         */
        public static void attributes(final ZulComponent pComp, final Context pContext, final List<Statement> pStmnts) throws BuildException {
            Var renderer = (Var) pContext.get(pComp);
        for (Map.Entry<String, Object> entry : ComponentAttributes.getInstance().getAttributeMap(pComp, pContext).entrySet()) {
            Object aux = entry.getValue();
            Value value = aux instanceof String 
                ? new Value(String.valueOf(aux), ValueQuote.DEFAULT_GROOVY)
                : new Value(String.valueOf(aux));
            pStmnts.add(
                new MethodInvocation(
                    renderer,
                    "setAttribute",
                    new Argument[]{
                        new Value(entry.getKey(), ValueQuote.DEFAULT_GROOVY),
                        value
                    }
                )
            );
        }
    }

    /**
     * Hook for subclasses that bind a value; the default emits no statements and registers nothing
     * in the context.
     */
    protected void value(final ZulComponent pComponent, final Context pContext, final List<Statement> pStmnts) throws BuildException {
    }

    /**
     * With no label provider nothing is emitted, so this path declares no renderer for the
     * component.
     */
    @Override
    protected void nullLabelProvider(ZulComponent pComp, Context pContext, List<Statement> pStmnts) throws BuildException {
    }

    /**
     * Only providers whose content is a LiteralDescription are accepted; anything else fails the
     * build. The renderer has the constant renderer type and is constructed from an artifact
     * lookup keyed by the id of the Var the context holds for the provider, so that provider must
     * already be registered as a Var.
     */
    @Override
    protected void otherNonNullLabelProvider(ZulComponent pComp, ContentHolder pLabelProvider, Context pContext, List<Statement> pStmnts) throws BuildException {
        if (!(pLabelProvider.getOneContent() instanceof LiteralDescription)) {
            throw new BuildException("Cannot handle label provider " + pLabelProvider);
        }
        Var constantRenderer = new Var(pComp.getOneName(), getConstantRendererType(pComp));
        pContext.put(pComp, constantRenderer);
        ConstructorInvocation ci = new ConstructorInvocation();
        ci.setType(constantRenderer.getType());
        ci.setArgs(new Argument[]{UiTypes.artifactLookup(((Var) pContext.get(pLabelProvider)).getId())});
        pStmnts.add(
                new VarDeclaration(
                        constantRenderer,
                        ci
                )
        );
    }

    /**
     * Unlike the literal case, the provider's context entry is passed straight to the constructor
     * as an argument instead of being looked up by id. The renderer is again registered under the
     * component before its declaration is appended.
     */
    @Override
    protected void constantLabelProvider(ZulComponent pComp, ContentHolder pLabelProvider, Context pContext, List<Statement> pStmnts) throws BuildException {
        Var constantRenderer = new Var(pComp.getOneName(), getConstantRendererType(pComp));
        pContext.put(pComp, constantRenderer);
        ConstructorInvocation ci = new ConstructorInvocation();
        ci.setType(constantRenderer.getType());
        ci.setArgs(new Argument[]{(Argument) pContext.get(pLabelProvider)});
        pStmnts.add(
                new VarDeclaration(
                        constantRenderer,
                        ci
                )
        );

    }
}
