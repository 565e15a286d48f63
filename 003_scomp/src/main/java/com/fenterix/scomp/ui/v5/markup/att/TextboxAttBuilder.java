/*
 * Turns a text box's settings into markup attributes, each written only when its source setting is
 * present.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.sw.dt.DT;
import com.fenterix.ui.zul.beans.components.api.TextBox;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.LiteralDescription;

public class TextboxAttBuilder extends AbstractAttBuilder {

	@Override
	protected void _buildAtts(Component pComponent,
			AttributeCollector pCollector, Context pContext)
			throws BuildException {
		TextBox tb = (TextBox) pComponent;
		if (tb.hasValue()) {
			ContentHolder ch = tb.getOneValue();
			if (ch.hasContent()) {
				ContentDescription cd = ch.getOneContent();
				if (cd instanceof LiteralDescription) {
					LiteralDescription ldesc = (LiteralDescription) cd;
					DT dt = Utils.getDTConstant(ldesc);

					// Tabbable is written only for a string literal value; a non-literal content,
					// or a literal of another datatype, leaves it out even when tabbable is true.
					if (dt.equals(DT.XSD_STRING) && tb.hasTabbable()
							&& tb.getTabbable()) {
						pCollector.collect("tabbable", Value.BOOLEAN_TRUE);
					}
				}
			}
		}
		// Text box types absent from the COMP_ATTRIBUTES textbox map write no type attribute.
		if (tb.hasTextBoxType()
				&& COMP_ATTRIBUTES.getTextbox().containsKey(
						tb.getOneTextBoxType())) {
			pCollector.collect("type", COMP_ATTRIBUTES.getTextbox().get(
					tb.getOneTextBoxType()));
		}
		if (tb.hasTextRows()) {
			pCollector.collect("rows", tb.getOneTextRows());
			// Rows above one switch on multiline: 3 rows gives rows=3 and multiline=true, while 1
			// row gives rows=1 and multiline=false.
			pCollector.collect("multiline", tb.getOneTextRows().intValue() > 1);
		}
	}

}
