/*
 * Chooses button renderer types for GridComponentRenderer. Function and property renderers use the
 * grid variants when the button is a direct child of a row renderer and the independent variants
 * otherwise. Constant renderers use the grid variant in every case.
 */
package com.fenterix.scomp.ui.v5.artifacts;

import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;

public class ButtonRendererBuilder extends GridComponentRenderer {

	protected Type getFunctionRendererType(RdfBean pArtifact) {
		return isDirectRowRendererChild(pArtifact) ? UiTypes.GRID_BUTTON_FUNCTION_RENDERER :
				UiTypes.INDEPENDENT_BUTTON_FUNCTION_RENDERER;
	}

	protected Type getPropertyRendererType(RdfBean pArtifact) {
		return isDirectRowRendererChild(pArtifact) ? UiTypes.GRID_BUTTON_PROPERTY_RENDERER :
				UiTypes.INDEPENDENT_BUTTON_PROPERTY_RENDERER;
	}

	protected Type getConstantRendererType(RdfBean pArtifact) {
		return UiTypes.GRID_BUTTON_CONSTANT_RENDERER;
	}

}
