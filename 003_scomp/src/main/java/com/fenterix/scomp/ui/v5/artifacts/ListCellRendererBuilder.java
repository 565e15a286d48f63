/*
 * Configures the inherited cell renderer builder for list box cells. Every renderer type maps to a
 * fixed list box type whatever the cell's placement. Span, context popup and label provider are
 * read straight from the ListCellRenderer, so the artifact must be of that type or the casts fail
 * with ClassCastException.
 */
package com.fenterix.scomp.ui.v5.artifacts;

import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.ListCellRenderer;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.var.beans.ContentHolder;

public class ListCellRendererBuilder extends CellRendererBuilder
{

    @Override
    protected Type getSimpleRendererType(RdfBean pArtifact)
    {
        return UiTypes.LB_SIMPLE_CELL_RENDERER;
    }

    @Override
    protected Type getPropertyRendererType(RdfBean pArtifact)
    {
        return UiTypes.LB_PROPERTY_RENDERER;
    }

    @Override
    protected Type getFunctionRendererType(RdfBean pArtifact)
    {
        return UiTypes.LB_FUNCTION_RENDERER;
    }

    @Override
    protected Type getConstantRendererType(RdfBean pArtifact)
    {
        return UiTypes.LB_CONSTANT_RENDERER;
    }
    
    @Override
    protected Integer getSpan(final RdfBean pArtifact)
    {
        return ((ListCellRenderer) pArtifact).getOneSpan();
    }

    protected PopupComponent getContext(RdfBean pArtifact) {
        return ((ListCellRenderer)pArtifact).getOneContext();
    }

    @Override
    protected ContentHolder getLabelProvider(final RdfBean pArtifact) {
        return ((ListCellRenderer) pArtifact).getOneLabel();
    }

}
