/*
 * Emits runtime setup for a model-driven list box that has exactly one ListItemRenderer child, and
 * provides a shared helper that registers a session-variable model updater for a component. With
 * one renderer, build emits up to three statements in fixed order: the model updater, a sort of
 * the component's model, and setting the renderer's context component. The drop-down and combo box
 * builders call the static helper with their own updater types.
 */
package com.fenterix.scomp.ui.v5.triggers;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ArtifactBuilder;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.scomp.var.AbstractVarBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.ListItemRenderer;
import com.fenterix.ui.zul.beans.components.ModelDrivenListBox;
import com.fenterix.var.beans.SortElementList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ModelDrivenListboxBuilder implements ArtifactBuilder
{
    @Override
    public boolean ignoreIfAlreadyCompiled()
    {
        return false;
    }

    @Override
    public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact)
    {
        // no dependencies should be added
        return Collections.emptySet();
    }

    @Override
    public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException
    {
        ModelDrivenListBox lb = (ModelDrivenListBox) pArtifact;
        List<ListItemRenderer> listLIR = new ArrayList<ListItemRenderer>();
        // Only direct children are scanned; a renderer nested deeper is not counted.
        for (Child c : lb.getChildren().getElements())
        {
            if (c instanceof ListItemRenderer)
            {
                listLIR.add((ListItemRenderer) c);
            }
        }
        List<Statement> stmnts = Collections.emptyList();
        // only handled when exactly one item renderer exists
        if (listLIR.size() == 1)
        {
            ListItemRenderer lirDef = listLIR.get(0);
            stmnts = new ArrayList<Statement>(2);
            // The session-variable check uses the renderer's model provider, not one on the list
            // box itself.
            if (AbstractVarBuilder.dependsOnSessionVar(lirDef.getOneModelProvider()))
            {
                stmnts.addAll(sessionVarModelUpdater(lb, UiTypes.SESSION_VAR_BASED_LIST_MODEL_UPDATER, pContext));
            }
            SortElementList sortProvider = lirDef.getSortProvider();
            // The sort is generated only when a provider is set and its built value is in the
            // context, which then becomes the first sort argument.
            if (sortProvider != null && pContext.contains(sortProvider))
            {
                stmnts.add(new MethodInvocation(new MethodInvocation(UiTypes.componentLookup(lb, pContext), "getModel", new Argument[0]), "sort", new Argument[] { (Argument) pContext.get(sortProvider), Value.BOOLEAN_TRUE }));
            }
            // The context component goes to the item renderer fetched from the list box at
            // runtime, not to the model as in the grid builder.
            if (lirDef.hasContext())
            {
                // pass the context component to the item renderer
                stmnts.add(new MethodInvocation(new MethodInvocation(UiTypes.componentLookup(lb, pContext), "getItemRenderer", new Argument[0]), "setContext", new Argument[] { UiTypes.componentLookup(lirDef.getOneContext(), pContext) }));
            }
        }
        return stmnts;
    }
    /**
     * Takes the component, the updater type to instantiate and the context used to look the
     * component up, and returns an immutable one-element list holding the addListener call on the
     * pageflow context.
     */
    public static List<Statement> sessionVarModelUpdater(Component pListbox, Type pUpdaterType, Context pContext) throws BuildException
    {
        // build the model updater trigger
        ConstructorInvocation modelUpdater = new ConstructorInvocation(pUpdaterType, new Argument[] { UiTypes.componentLookup(pListbox, pContext) });
        return Collections.singletonList((Statement)new MethodInvocation(PfTypes.PFC, "addListener", new Argument[] { modelUpdater }));
    }
}
