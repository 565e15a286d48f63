/*
 * Renders a listitem component artifact as a listitem markup element that may hold children, and
 * turns the item's optional value into attributes.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.clerzk.lb.SimpleListitem;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.ListItem;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentHolder;

public class ListitemMarkupBuilder extends ZulCompBuilder {

	@Override
	protected boolean mayHaveChildren() {
		return true;
	}

	@Override
	protected String getTag() {
		return "listitem";
	}

	@Override
	protected void furtherProcess(Element element, RdfBean artifact, Context context, ConstantResolver resolver) throws BuildException {
		// The value is processed only when one exists and it has content. A constant value is
		// written literally as value. Any other content holder is looked up in the context as a
		// Var, its id is bound as value through elMapLookup under UiTypes.ARTIFACTS, and use names
		// SimpleListitem as the element's class.
		ListItem li = (ListItem) artifact;
		if (li.hasValue()) {
			ContentHolder ch = li.getOneValue();
			if (ch.hasContent()) {
				if (ch instanceof ConstantValue) {
					plainAttribute(element, "value", ((ConstantValue) ch).getValue());
				} else {
					elMapLookup(element, "value", UiTypes.ARTIFACTS, ((Var) context.get(ch)).getId());
					plainAttribute(element, "use", SimpleListitem.class.getName());
				}
			}
		}
	}
}
