/*
 * Supplies label renderer types to the inherited grid build chain. The function and property
 * renderers depend on whether the label sits directly under a row renderer, while the constant
 * renderer is always the grid variant.
 */
package com.fenterix.scomp.ui.v5.artifacts;

import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;

public class LabelRendererBuilder
        extends GridComponentRenderer
{

    @Override
    protected Type getFunctionRendererType(RdfBean pArtifact)
    {
        return isDirectRowRendererChild(pArtifact) ? UiTypes.GRID_LABEL_FUNCTION_RENDERER : UiTypes.INDEPENDENT_LABEL_FUNCTION_RENDERER;
    }

    @Override
    protected Type getPropertyRendererType(RdfBean pArtifact)
    {
        return isDirectRowRendererChild(pArtifact) ? UiTypes.GRID_LABEL_PROPERTY_RENDERER : UiTypes.INDEPENDENT_LABEL_PROPERTY_RENDERER;
    }

    @Override
    protected Type getConstantRendererType(RdfBean pArtifact)
    {
        return UiTypes.GRID_LABEL_CONSTANT_RENDERER;
    }

}
