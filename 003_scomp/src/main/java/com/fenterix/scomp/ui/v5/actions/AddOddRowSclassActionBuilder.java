/*
 * Supplies the base action builder with the type of the odd-row style-class action and with its
 * one own argument, the class name quoted for Groovy. The base builder puts the target arguments
 * first and declares the action variable. The holder the action targets, if there is one, is
 * reported as a dependency.
 */
package com.fenterix.scomp.ui.v5.actions;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.AddOddRowSClass;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;
import java.util.Collections;

/**
 * Builds the action that adds one odd-row style class, given by name, to the target grid or listbox.
 */
public class AddOddRowSclassActionBuilder extends AbstractUIActionBuilder {

	@Override
	protected Argument[] getNonComponentArgs(Command pUIAction, Context pContext, ConstantResolver pResolver)
			throws BuildException {
		// The action must have a style class with a name, because both getters are called without
		// a null check.
		return new Argument[]{
			new Value(((AddOddRowSClass) pUIAction).getOneStyleClass().getOneName(), ValueQuote.DEFAULT_GROOVY)
		};
	}

	@Override
	protected Type getType(Command pUIAction) {
		return UiTypes.ADD_ODDROW_SCLASS_ACTION;
	}

	public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
		ContentHolder sclassVar = ((AddOddRowSClass) pArtifact).getOneOnContentHolder();
		// With no target holder there is nothing to wait for. Otherwise the holder must be built
		// first, so that the base builder finds its variable in the context when it adds it as a
		// target argument.
		return (sclassVar == null) ? Collections.<RdfBean>emptySet() : Collections.singleton(sclassVar);
	}

}
