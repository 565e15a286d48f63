/*
 * Emits the cell span attributes "colspan" and "rowspan" for a component, each checked on its own
 * and written only when set, so a component may get both, either or neither.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.SpanComponent;

public class SpanCompAttBuilder extends AbstractAttBuilder {

	@Override
	protected void _buildAtts(Component pComponent,
			AttributeCollector pCollector, Context pContext) {
		SpanComponent span = (SpanComponent) pComponent;
		if (span.hasColspan()) {
			pCollector.collect("colspan", span.getOneColspan());
		}
		if (span.hasRowspan()) {
			pCollector.collect("rowspan", span.getOneRowspan());
		}
	}

}
