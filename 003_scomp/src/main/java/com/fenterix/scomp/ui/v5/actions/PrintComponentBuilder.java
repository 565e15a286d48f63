/*
 * Builds the print action. It overrides the target arguments so that a window target contributes
 * none, and it always adds three further arguments in this order: format, title and print
 * configuration. Each of these is null when unset. A title can be a quoted constant or the
 * variable of a holder, and only a title held in a variable is reported as a dependency.
 */
package com.fenterix.scomp.ui.v5.actions;

import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.StaticMember;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.PrintComponent;
import com.fenterix.ui.zul.beans.components.Window;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Builds the action that prints a component, or the whole form when the target is the window, with
 * the parameters the IE variant of the button passes to print_component.jsp: the format, the title
 * (a constant or a variable) and the print configuration, each null when unset.
 */
public class PrintComponentBuilder extends AbstractUIActionBuilder {

	@Override
	protected List<Argument> getComponentArgs(Command pUIAction, Context pContext) throws BuildException {
		// With a window as the target, the constructor starts directly with the format argument;
		// other targets go through the base lookup.
		if (((PrintComponent) pUIAction).getOneOnComponent() instanceof Window)
			return new ArrayList<Argument>();
		return super.getComponentArgs(pUIAction, pContext);
	}

	@Override
	protected Argument[] getNonComponentArgs(Command pUIAction, Context pContext, ConstantResolver pResolver)
			throws BuildException {
		PrintComponent print = (PrintComponent) pUIAction;
		// The title stays null unless the model gives one.
		Argument title = Value.NULL;
		if (print.hasTitle()) {
			ContentHolder ch = print.getOneTitle();
			// Unlike the coordinates of the open-popup-at-XY action, a constant title is quoted; a
			// variable title must already be in the context.
			title = ch instanceof ConstantValue ? new Value(((ConstantValue) ch).getValue(), ValueQuote.DEFAULT_GROOVY) : (Argument) pContext.get(ch);
		}
		// The format is written as the enum member of PRINT_FORMAT that has the same name, and the
		// configuration as its quoted name.
		return new Argument[]{
			print.getPrintFormat() != null ? new StaticMember(UiTypes.PRINT_FORMAT, print.getPrintFormat().name()) : Value.NULL,
			title,
			print.hasUsePrintConfiguration() ? new Value(Utils.identity2name(print.getOneUsePrintConfiguration()), ValueQuote.DEFAULT_GROOVY) : Value.NULL
		};
	}

	@Override
	protected Type getType(Command pUIAction) {
		return UiTypes.PRINT_LISTING;
	}

	public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
		PrintComponent print = (PrintComponent) pArtifact;
		// Only a title read from the context needs building first; a constant title or a missing
		// one gives no dependency.
		return print.hasTitle() && !(print.getOneTitle() instanceof ConstantValue) ? Collections.singleton(print.getOneTitle()) : Collections.<RdfBean>emptySet();
	}

}
