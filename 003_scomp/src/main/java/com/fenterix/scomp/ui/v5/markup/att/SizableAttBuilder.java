/*
 * Writes a component's sizable setting as the "sizable" markup attribute, and writes nothing when
 * the component has none; a component that is not a SizableComponent fails at the cast.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.SizableComponent;

public class SizableAttBuilder extends AbstractAttBuilder {

	@Override
	protected void _buildAtts(Component pComponent,
			AttributeCollector pCollector, Context pContext) {
		SizableComponent sizable = (SizableComponent) pComponent;
		if (sizable.hasSizable()) {
			pCollector.collect("sizable", sizable.getOneSizable());
		}
	}

}
