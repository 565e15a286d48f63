/*
 * Configures cell rendering for a drop-down list item. The renderer-type overrides return the
 * CBREF variants from UiTypes, and the remaining getters read label, hover, image, tooltip,
 * context and popup settings straight from the item. Every getter that reads a property casts its
 * argument, so it must be given a DropDownListItem, or a ClassCastException follows.
 */
package com.fenterix.scomp.ui.v5.artifacts;

import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.DropDownListItem;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.var.beans.ContentHolder;

public class DropDownListItemBuilder extends CellRendererBuilder {

	@Override
	protected Type getSimpleRendererType(RdfBean pArtifact) {
		// The simple, property, function and constant renderer types all come from the CBREF set
		// in UiTypes.
		return UiTypes.CBREF_SIMPLE_RENDERER;
	}

	@Override
	protected Type getPropertyRendererType(RdfBean pArtifact) {
		return UiTypes.CBREF_PROPERTY_RENDERER;
	}

	@Override
	protected Type getFunctionRendererType(RdfBean pArtifact) {
		return UiTypes.CBREF_FUNCTION_RENDERER;
	}

	@Override
	protected Type getConstantRendererType(RdfBean pArtifact) {
		return UiTypes.CBREF_CONSTANT_RENDERER;
	}

	@Override
	protected ContentHolder getLabelProvider(RdfBean pArtifact) {
		// Reads the label directly from the item's label property rather than testing for Label or
		// LabelComponent.
		return ((DropDownListItem) pArtifact).getOneLabel();
	}

	/**
	 * Hover and image providers come from the item's own properties, like the label.
	 */
	protected ContentHolder getHoverProvider(RdfBean pArtifact) {
		return ((DropDownListItem) pArtifact).getOneHoverProvider();
	}

	protected ContentHolder getImageProvider(RdfBean pArtifact) {
		return ((DropDownListItem) pArtifact).getOneImageProvider();
	}

	@Override
	protected Integer getSpan(RdfBean pArtifact) {
		// An item never has a span.
		return null;
	}

	protected ContentHolder getTooltiptext(RdfBean pArtifact) {
		return ((DropDownListItem) pArtifact).getOneTooltipText();
	}

	/**
	 * The tooltip, context and popup components are likewise taken from the item itself.
	 */
	protected PopupComponent getTooltip(RdfBean pArtifact) {
		return ((DropDownListItem) pArtifact).getOneTooltip();
	}

	protected PopupComponent getContext(RdfBean pArtifact) {
		return ((DropDownListItem) pArtifact).getOneContext();
	}

	protected PopupComponent getPopup(RdfBean pArtifact) {
		return ((DropDownListItem) pArtifact).getOnePopup();
	}
}
