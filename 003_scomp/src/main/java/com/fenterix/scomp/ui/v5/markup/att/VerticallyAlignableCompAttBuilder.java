/*
 * Writes the component's vertical alignment as the "valign" attribute when one is set; nothing is
 * collected otherwise, and a component that is not a VerticalAlignableComponent fails at the cast.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.VerticalAlignableComponent;

public class VerticallyAlignableCompAttBuilder extends AbstractAttBuilder {

	@Override
	protected void _buildAtts(Component pComponent,
			AttributeCollector pCollector, Context pContext) {
		VerticalAlignableComponent valignComp = (VerticalAlignableComponent) pComponent;
		if (valignComp.hasValign()) {
			pCollector.collect("valign", valignComp.getOneValign());
		}
	}

}
