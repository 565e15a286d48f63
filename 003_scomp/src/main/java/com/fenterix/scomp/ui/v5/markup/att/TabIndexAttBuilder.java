/*
 * Writes the component's tab index as the "tabindex" attribute when one is set; without it nothing
 * is collected, and a component that is not a TabindexComponent fails at the cast.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.TabindexComponent;

public class TabIndexAttBuilder extends AbstractAttBuilder {

	@Override
	protected void _buildAtts(Component pComponent,
			AttributeCollector pCollector, Context pContext) {
		TabindexComponent tabindexComp = (TabindexComponent) pComponent;
		if (tabindexComp.hasTabindex()) {
			pCollector.collect("tabindex", tabindexComp.getOneTabindex());
		}
	}

}
