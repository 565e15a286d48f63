/*
 * Copies a component's sized-by-content setting into the "sizedByContent" attribute through the
 * collector; a component without the setting gets no attribute, and one that is not a
 * SizedByContentComponent fails at the cast.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.SizedByContentComponent;

public class SizedByContentAttBuilder extends AbstractAttBuilder {

	@Override
	protected void _buildAtts(Component pComponent,
			AttributeCollector pCollector, Context pContext) {
		SizedByContentComponent sizedByContentComp = (SizedByContentComponent) pComponent;
		if (sizedByContentComp.hasSizedByContent()) {
			pCollector.collect("sizedByContent", sizedByContentComp.getSizedByContent());
		}
	}

}
