/*
 * Declares one list item renderer that wraps the renderers already built for its cells. It reports
 * no dependencies and reads each cell's entry from the context, so the cells must have been
 * processed before this builder runs. The result is a single declaration statement.
 */
package com.fenterix.scomp.ui.v5.artifacts;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ArrayInitialization;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.ListCellRenderer;
import com.fenterix.ui.zul.beans.components.ListItemRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ListItemRendererBuilder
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
        ListItemRenderer listItem = (ListItemRenderer) pArtifact;
        Var lItemRenderer = new Var(listItem.getOneName(), UiTypes.LB_ITEM_RENDERER);
        
        pContext.put(listItem, lItemRenderer);
        
        // Every child is cast to ListCellRenderer, so a child of any other type fails with
        // ClassCastException. The order of the array follows the order of the children.
        List cells = listItem.getChildren().getElements();
        List<Argument> cellRenderers = new ArrayList<Argument>(cells.size());
        for (final Object cell : cells) {
            ListCellRenderer lc = (ListCellRenderer) cell;
            cellRenderers.add(
                    pContext.get(lc)
            );
        }
        // The constructor gets exactly one argument, an array of the list box cell renderer type.
        // For two cells with renderers A and B this is the item renderer type constructed with {A,
        // B}, and with no cells the array is empty.
        ConstructorInvocation lirc = new ConstructorInvocation(lItemRenderer.getType());
        ArrayInitialization cellRendererArray = new ArrayInitialization();
        cellRendererArray.setType(UiTypes.LB_CELL_RENDERER);
        cellRendererArray.setArgs(cellRenderers);
        
        lirc.setArgs(new Argument[]{cellRendererArray});

        // Immutable singleton list, so callers cannot append to it.
        return Collections.<Statement>singletonList(
                new VarDeclaration(
                        lItemRenderer,
                        lirc
                )
        );

    }
}
