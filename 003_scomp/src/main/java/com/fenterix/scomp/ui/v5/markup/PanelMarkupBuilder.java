/*
 * Renders a panel artifact as a panel element that may hold children, copying its floatable,
 * framable and movable flags when they are set.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.Panel;

public class PanelMarkupBuilder extends ZulCompBuilder {

	@Override
	protected boolean mayHaveChildren() {
		return true;
	}

	@Override
	protected String getTag() {
		return "panel";
	}

	@Override
	protected void furtherProcess(Element element, RdfBean artifact, Context context, ConstantResolver resolver) throws BuildException {
		Panel panel = (Panel) artifact;

		// Each flag is handled on its own. An unset flag writes no attribute, and a set one is
		// written as the text of its value, so both true and false reach the markup.
		if (panel.hasFloatable()) {
			plainAttribute(element, "floatable", panel.getFloatable().toString());
		}
		
		if (panel.hasFramable()) {
			plainAttribute(element, "framable", panel.getFramable().toString());
		}
		
		if (panel.hasMovable()) {
			plainAttribute(element, "movable", panel.getMovable().toString());
		}
	}


}
