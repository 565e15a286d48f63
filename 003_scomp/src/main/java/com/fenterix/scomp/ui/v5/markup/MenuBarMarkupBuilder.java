/*
 * Renders a menu bar artifact as a menubar element that may hold children, copying its scrollable
 * flag when the artifact defines one.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.MenuBar;

public class MenuBarMarkupBuilder extends ZulCompBuilder {

	@Override
	protected boolean mayHaveChildren() {
		return true;
	}

	@Override
	protected String getTag() {
		return "menubar";
	}

	@Override
	protected void furtherProcess(Element element, RdfBean artifact, Context context, ConstantResolver resolver) throws BuildException {
		MenuBar mb = (MenuBar) artifact;
		// An unset flag writes no attribute; a set one is written as the text of its value, so
		// both true and false reach the markup.
		if (mb.hasScrollable()) plainAttribute(element, "scrollable", mb.getScrollable().toString());
	}
}
