/*
 * Supplies the radio-group renderer types to CellRendererBuilder, one each for the simple,
 * property, function and constant kinds, returning the same type whatever artifact is passed.
 */
package com.fenterix.scomp.ui.v5.artifacts;

import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;

public class RadioRendererBuilder extends CellRendererBuilder {

    @Override
    protected Type getSimpleRendererType(RdfBean pArtifact) {
        return UiTypes.RG_SIMPLE_RENDERER;
    }

    @Override
    protected Type getPropertyRendererType(RdfBean pArtifact) {
        return UiTypes.RG_PROPERTY_RENDERER;
    }

    @Override
    protected Type getFunctionRendererType(RdfBean pArtifact) {
        return UiTypes.RG_FUNCTION_RENDERER;
    }

    @Override
    protected Type getConstantRendererType(RdfBean pArtifact) {
        return UiTypes.RG_CONSTANT_RENDERER;
    }

}
