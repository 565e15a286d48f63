/*
 * Builds the clear-odd-row action from the targets alone, and reports its target holder, if any,
 * as something to build first.
 */
package com.fenterix.scomp.ui.v5.actions;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.JavaTypes;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;
import java.util.Collections;

/**
 * Builds the action that clears the odd-row style classes of the target grid or listbox; it takes no argument of its own.
 */
public class ClearOddRowSClassActionBuilder extends AbstractUIActionBuilder {

	@Override
	protected Argument[] getNonComponentArgs(Command pUIAction, Context pContext, ConstantResolver pResolver) {
		// NO_ARGS leaves the constructor call with only the target arguments.
		return JavaTypes.NO_ARGS;
	}

	@Override
	protected Type getType(Command pUIAction) {
		return UiTypes.CLEAR_ODDROW_SCLASS_ACTION;
	}

	public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
		// The artifact is cast to the general ComponentCommand, since only the target holder is
		// needed here.
		ContentHolder target = ((ComponentCommand) pArtifact).getOneOnContentHolder();
		return (target == null) ? Collections.<RdfBean>emptySet() : Collections.singleton(target);
	}

}
