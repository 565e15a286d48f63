/*
 * Writes the "tooltiptext" attribute from a component's tooltip text, except for list and tree
 * cell renderers, drop-down list items and components that Utils reports as lying in a grid, which
 * return before the cast and get none.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.Utils;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.DropDownListItem;
import com.fenterix.ui.zul.beans.components.ListCellRenderer;
import com.fenterix.ui.zul.beans.components.TreeCellRenderer;
import com.fenterix.ui.zul.beans.components.api.TooltipTextComponent;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentHolder;

public class TooltipTextAttBuilder extends AbstractAttBuilder {

	@Override
	protected void _buildAtts(Component pComponent,
			AttributeCollector pCollector, Context pContext)
			throws BuildException {
		if (pComponent instanceof ListCellRenderer
				|| pComponent instanceof DropDownListItem
				|| pComponent instanceof TreeCellRenderer || Utils.isComponentInGrid(pComponent)) {
			return;
		}
		TooltipTextComponent ttc = (TooltipTextComponent) pComponent;
		if (ttc.hasTooltipText()) {
			ContentHolder ch = ttc.getOneTooltipText();
			Object o = pContext.get(ch);
			// The text is written only when the context resolves the holder to a Value; the
			// attribute then takes the holder's own constant value.
			if (o instanceof Value) {
				pCollector.collect("tooltiptext",
						((ConstantValue) ch).getValue());
			}
		}
	}

}
