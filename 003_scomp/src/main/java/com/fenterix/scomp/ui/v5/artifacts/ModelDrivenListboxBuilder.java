/*
 * Turns a model-driven listbox into generated code statements, using item renderer, cell renderer
 * and model provider variables that must already be in the context. build keeps only the
 * ListItemRenderer children and takes one of three paths: no renderer gives no statements, one
 * renderer is registered under the listbox's renderer id and handled by the kind of its model
 * provider, and several renderers are merged into a compound renderer with a mixed-type list
 * model. The Context is shared state: entries stored by other builders are read, and new ones are
 * stored under ids derived from the listbox.
 */
package com.fenterix.scomp.ui.v5.artifacts;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ArrayInitialization;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.scomp.ui.v5.Utils;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.ListCellRenderer;
import com.fenterix.ui.zul.beans.components.ListItemRenderer;
import com.fenterix.ui.zul.beans.components.ModelDrivenListBox;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.PathVariable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ModelDrivenListboxBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

    @Override
    public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
        // No dependencies are reported, yet build casts context lookups without checking, so the
        // renderer and model provider entries must already be there when it runs.
        return Collections.emptySet();
    }

    @Override
    public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
        ModelDrivenListBox lb = (ModelDrivenListBox) pArtifact;
        List<Statement> stmnts = new ArrayList<>();

        // Children of any other type are skipped; with zero item renderers neither branch below
        // runs and an empty list is returned.
        List<ListItemRenderer> listLIR = new ArrayList<>();
        for(Child c : lb.getChildren().getElements())
            if(c instanceof ListItemRenderer)
                listLIR.add((ListItemRenderer) c);

        if(listLIR.size() == 1) {
            ListItemRenderer lirDef = listLIR.get(0);
            // The renderer variable is found by its definition bean, and the cast fails if that
            // entry is not a Var.
            Var lir = (Var) pContext.get(lirDef);
            String rendererId = Utils.identity2rendererId(lb);
            pContext.bind(rendererId, lir); // register renderer under its renderer id
            stmnts.add(UiTypes.artifactSetup(rendererId, lir)); // add instance var declaration + init + setup calls

            if(lirDef.hasModelProvider()) {
                ContentHolder ch = lirDef.getOneModelProvider();
                // Three cases: a provider that already has a variable is bound as the listbox
                // model, and a grid choice renderer is added only when the listbox sits in a grid;
                // a PathVariable provider gives a multiple-property renderer; anything else,
                // including a null provider, raises BuildException.
                if(pContext.contains(ch)) { // model provider already has a reference var
                    Var modelProvider = (Var) pContext.get(ch);
                    // The key is the listbox name plus "Model", the same id the compound path
                    // gives its model variable, so later lookups find the model by one scheme.
                    pContext.bind(com.fenterix.scomp.Utils.identity2name(lb) + "Model", modelProvider);
                    if (Utils.isComponentInGrid(lb))
                        choiceRendererStatements(lb, modelProvider, lirDef, stmnts, pContext);
                } else if(ch instanceof PathVariable) {
                    multiplePropertyRendererStatements(lb, (PathVariable) ch, lirDef, stmnts, pContext);
                } else {
                    throw new BuildException("Invalid model provider in listbox %s/%s: a path variable was expected, not %s",
                            lb.getOneName(), lb.getIdentity(), ch == null ? null : ch.getIdentity());
                }
            }
        } else if(listLIR.size() > 1) {
            // Reached only with two or more item renderers.
            compoundLItemRendererStatements(lb, listLIR, stmnts, pContext);
        }

        return stmnts;
    }

    /**
     * Declares the compound renderer under the listbox's renderer id and sets it up. For each item
     * renderer, in child order, it adds setRenderer and addTypeSource calls keyed by that
     * renderer's model provider. It then builds the list model from an array of those same
     * providers in the same order.
     */
    private void compoundLItemRendererStatements(ModelDrivenListBox pLb,
                                                 List<ListItemRenderer> pListLIR,
                                                 List<Statement> pStmnts, Context pContext) throws BuildException {
        Var compoundLItemRenderer = new Var(Utils.identity2rendererId(pLb), UiTypes.COMPOUND_LITEM_RENDERER);
        // Stored under its id so lookups by the listbox's renderer id get this variable.
        pContext.put(compoundLItemRenderer.getId(), compoundLItemRenderer);

        pStmnts.add(new VarDeclaration(compoundLItemRenderer, new ConstructorInvocation(compoundLItemRenderer.getType())));
        pStmnts.add(UiTypes.artifactSetup(compoundLItemRenderer.getId(), compoundLItemRenderer));

        for (ListItemRenderer aListLIR : pListLIR) {
            Var lir = (Var) pContext.get(aListLIR);
            Var modelProvider = (Var) pContext.get(aListLIR.getOneModelProvider());

            pStmnts.add(new MethodInvocation(compoundLItemRenderer, "setRenderer", modelProvider, lir));
            pStmnts.add(new MethodInvocation(compoundLItemRenderer, "addTypeSource", modelProvider));
        }

        // If the listbox name is "orders", the model variable is "ordersModel".
        Var modelVar = new Var(com.fenterix.scomp.Utils.identity2name(pLb) + "Model", UiTypes.HETLISTBOXMODEL);
        pContext.put(modelVar.getId(), modelVar);
        ArrayInitialization ai = new ArrayInitialization();
        ai.setType(VarTypes.COLLECTION_VAR);
        List<Argument> listModelProvider = new ArrayList<>(pListLIR.size());
        for (ListItemRenderer aListLIR : pListLIR)
            listModelProvider.add(pContext.get(aListLIR.getOneModelProvider()));
        ai.setArgs(listModelProvider);

        ConstructorInvocation modelci = new ConstructorInvocation();
        modelci.setArgs(ai);
        modelci.setType(modelVar.getType());

        // The model is set up straight from its constructor invocation, with no separate
        // VarDeclaration as the renderer got.
        pStmnts.add(UiTypes.artifactSetup(modelVar.getId(), modelci));
    }

    /**
     * Declares a grid multiple-property renderer named after the listbox, built from the path
     * variable's target, its path and an array of cell renderer variables, then appends the grid
     * attribute statements. The context entry is keyed by the listbox bean itself.
     */
    private void multiplePropertyRendererStatements(ModelDrivenListBox pLb, PathVariable pModelProvider,
                                                    ListItemRenderer pListItemRenderer, List<Statement> pStmnts, Context pContext) throws BuildException {
        Var multiplePropertyRenderer = new Var(pLb.getOneName(), UiTypes.GRID_MULTIPLE_PROPERTY_RENDERER);
        pContext.put(pLb, multiplePropertyRenderer);

        ConstructorInvocation ci = new ConstructorInvocation();
        ci.setType(multiplePropertyRenderer.getType());

        List<Argument> args = new ArrayList<>(3);
        List<Child> cellRenderers = pListItemRenderer.getChildren().getElements();
        List<Argument> l = new ArrayList<>(cellRenderers.size());
        for(Child c : cellRenderers)
            l.add(pContext.get(c));

        args.add(pContext.get(pModelProvider.getAssociatedTo()));
        args.add(pContext.get(pModelProvider.getPath()));
        args.add(new ArrayInitialization(UiTypes.LB_CELL_RENDERER, l));

        ci.setArgs(args);
        pStmnts.add(new VarDeclaration(multiplePropertyRenderer, ci));

        GridComponentRenderer.attributes(pLb, pContext, pStmnts);
    }

    /**
     * Arguments and the declaration are added only when the item renderer has exactly one child,
     * the listbox has a selection capturer, and that capturer is a PathVariable. Otherwise no
     * declaration is emitted, but the variable is still stored in the context and the grid
     * attributes are still appended.
     */
    private void choiceRendererStatements(ModelDrivenListBox pLb, Var pModelProvider,
                                          ListItemRenderer pListItemRenderer, List<Statement> pStmnts, Context pContext) throws BuildException {
        Var choiceRenderer = new Var(pLb.getOneName(), UiTypes.GRID_CHOICE_RENDERER);
        pContext.put(pLb, choiceRenderer);

        ConstructorInvocation ci = new ConstructorInvocation();
        ci.setType(choiceRenderer.getType());

        List<Argument> args = new ArrayList<>(2);

        if(pListItemRenderer.getChildren().getElements().size() == 1 && pLb.hasSelectionCapturer()) {
            // The cast requires that single child to be a ListCellRenderer.
            ListCellRenderer lcr = (ListCellRenderer) pListItemRenderer.getChildren().getElements().get(0);
            args.add(pModelProvider);
            args.add(pContext.get(lcr));
            ContentHolder ch = pLb.getOneSelectionCapturer();
            if(ch instanceof PathVariable) {
                PathVariable pv = (PathVariable) ch;
                args.add(pContext.get(pv.getAssociatedTo()));
                args.add(pContext.get(pv.getPath()));

                ci.setArgs(args);

                pStmnts.add(new VarDeclaration(choiceRenderer, ci));
            }
        }

        // Runs whether or not the declaration was added.
        GridComponentRenderer.attributes(pLb, pContext, pStmnts);
    }

}
