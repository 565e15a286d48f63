/*
 * Wires the row renderers of a model-driven grid into the grid's renderer and model slots. Row
 * renderers are gathered from the RowRenderer children of each Rows child, in child order, and
 * their already-built variables and model providers are read from the context. A single renderer
 * is bound directly under the grid's renderer id, with its provider under the grid's model name.
 * Several renderers are combined into a compound renderer plus a heterogeneous model built from
 * all providers, and no renderers yield no statements at all.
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
import com.fenterix.ui.zul.beans.components.ModelDrivenGrid;
import com.fenterix.ui.zul.beans.components.RowRenderer;
import com.fenterix.ui.zul.beans.components.Rows;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ModelDrivenGridBuilder
    extends IgnoringIfAlreadyCompiledArtifactBuilder
{
    
    @Override
    public Collection<? extends RdfBean> getDependencies(final RdfBean pArtifact)
    {
        return Collections.emptySet();
    }
    
    @Override
    public List<Statement> build(final RdfBean pArtifact, final Context pContext, final ConstantResolver pConstantResolver) throws BuildException
    {
        ModelDrivenGrid grid = (ModelDrivenGrid) pArtifact;
        
        List<Statement> stmnts = new ArrayList<Statement>();

        // Only grandchildren reached through a Rows child count; RowRenderer instances placed
        // anywhere else in the grid are ignored.
        List<RowRenderer> listRowRenderer = new ArrayList<RowRenderer>();
        for (Child c : grid.getChildren().getElements()) {
            if (c instanceof Rows) {
                Rows rows = (Rows) c;
                for (Child child : rows.getChildren().getElements()) {
                    if (child instanceof RowRenderer) {
                        listRowRenderer.add((RowRenderer) child);
                    }
                }
            }
        }
        String rendererId = Utils.identity2rendererId(grid);
        // In the single case no new variable is declared, so the output is one setup statement and
        // the model key aliases the renderer's existing model provider.
        if(listRowRenderer.size() == 1){
            Var rowRenderer = (Var) pContext.get(listRowRenderer.get(0));
            pContext.bind(rendererId, rowRenderer);
            stmnts.add(UiTypes.artifactSetup(rendererId, rowRenderer));
            Var modelProvider = (Var) pContext.get(listRowRenderer.get(0).getOneModelProvider());
            pContext.bind(com.fenterix.scomp.Utils.identity2name(grid) + "Model", modelProvider);
        }else if(listRowRenderer.size() > 1){
            // With several renderers, the compound renderer takes the grid's renderer id and is
            // declared with a no-argument constructor before its setup. This gives the setRenderer
            // and addTypeSource calls below a declared target.
            Var compoundRowRenderer = new Var(rendererId, UiTypes.COMPOUND_ROW_RENDERER);
            pContext.put(compoundRowRenderer.getId(), compoundRowRenderer);

            stmnts.add(new VarDeclaration(compoundRowRenderer, new ConstructorInvocation(compoundRowRenderer.getType())));
            stmnts.add(UiTypes.artifactSetup(compoundRowRenderer.getId(), compoundRowRenderer));

            // Each renderer is registered under its model provider, and that provider is also
            // added as a type source. Three renderers give six calls, or nine statements in total
            // once the declaration, the setup and the model are counted.
            for (RowRenderer aListRowRenderer : listRowRenderer) {
                Var rowRenderer = (Var) pContext.get(aListRowRenderer);
                Var modelProvider = (Var) pContext.get(aListRowRenderer.getOneModelProvider());
                stmnts.add(new MethodInvocation(compoundRowRenderer, "setRenderer", new Argument[]{modelProvider, rowRenderer}));
                stmnts.add(new MethodInvocation(compoundRowRenderer, "addTypeSource", new Argument[]{modelProvider}));
            }

            // The model uses the same "<grid name>Model" key as the single case, but here it is a
            // new variable rather than a binding of an existing provider.
            Var modelVar = new Var(com.fenterix.scomp.Utils.identity2name(grid) + "Model", UiTypes.HETLISTBOXMODEL);
            pContext.put(modelVar.getId(), modelVar);

            ArrayInitialization ai = new ArrayInitialization();
            ai.setType(VarTypes.COLLECTION_VAR);
            List<Argument> listModelProvider = new ArrayList<Argument>(listRowRenderer.size());
            // Providers are listed in the same order as the renderers, so the model's collection
            // array lines up with the setRenderer calls above.
            for (RowRenderer aListRowRenderer : listRowRenderer) {
                listModelProvider.add(pContext.get(aListRowRenderer.getOneModelProvider()));
            }

            ai.setArgs(listModelProvider);
            ConstructorInvocation modelci = new ConstructorInvocation();
            modelci.setArgs(new Argument[]{ai});
            modelci.setType(modelVar.getType());

            // The model is emitted through artifactSetup with the constructor call itself, not
            // through a separate variable declaration.
            stmnts.add(UiTypes.artifactSetup(modelVar.getId(), modelci));
        }

        return stmnts;
    }
}
