/*
 * Builds the set-style action. A constant style holder is inlined as a Groovy-quoted string, and
 * any other holder is replaced by the variable compiled for it in the Context. getDependencies
 * reports the holders that must be compiled before build can look them up.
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
import com.fenterix.ui.zul.beans.components.api.SetStyle;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SetStyleActionBuilder extends AbstractUIActionBuilder {

	@Override
	protected Argument[] getNonComponentArgs(Command pUIAction, Context pContext, ConstantResolver pResolver)
			throws BuildException {
		SetStyle style = (SetStyle) pUIAction;
		ContentHolder styleVar = style.getOneUsing();
		// For example, a ConstantValue holding a style string becomes a quoted literal argument,
		// while a variable holder becomes a reference to its generated variable.
		if (styleVar instanceof ConstantValue)
			return new Argument[]{
				new Value(((ConstantValue) styleVar).getValue(), ValueQuote.DEFAULT_GROOVY)
			};
		else
			return new Argument[]{ (Argument) pContext.get(styleVar) };
	}

	@Override
	protected Type getType(Command pUIAction) {
		return UiTypes.SET_STYLE_ACTION;
	}

	public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
		// The on-holder and a non-constant style holder are dependencies; with neither, the list is empty.
		List<RdfBean> deps = new ArrayList<RdfBean>(2);
		ContentHolder target = ((SetStyle) pArtifact).getOneOnContentHolder();
		if (target != null)
			deps.add(target);
		ContentHolder styleVar = ((SetStyle) pArtifact).getOneUsing();
		// A constant holder is omitted because build never looks it up.
		if (styleVar != null && !(styleVar instanceof ConstantValue))
			deps.add(styleVar);
		return deps;
	}

}
