/*
 * Builds the set-readonly action. Its one extra argument is the readonly setting: inlined as a
 * literal when the using-holder is a ConstantValue, and otherwise the variable already compiled
 * for that holder in the Context. getDependencies lists exactly the holders that lookup needs, so
 * they are compiled first.
 */
package com.fenterix.scomp.ui.v5.actions;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.SetReadonly;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SetReadonlyActionBuilder extends AbstractUIActionBuilder {

	@Override
	protected Argument[] getNonComponentArgs(Command pUIAction, Context pContext, ConstantResolver pResolver)
			throws BuildException {
		SetReadonly action = (SetReadonly) pUIAction;
		ContentHolder readOnly = action.getOneUsing();
		// The constant is wrapped without a ValueQuote, unlike the style builders, which pass
		// DEFAULT_GROOVY for their strings.
		if (readOnly instanceof ConstantValue)
			return new Argument[]{ new Value(((ConstantValue) readOnly).getValue()) };
		else
			return new Argument[]{ (Argument) pContext.get(readOnly) };
	}

	@Override
	protected Type getType(Command pUIAction) {
		return UiTypes.SET_READONLY_ACTION;
	}

	public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
		// The on-holder and a non-constant using-holder are dependencies; with neither, the list is empty.
		List<RdfBean> deps = new ArrayList<RdfBean>(2);
		ContentHolder readOnlyVar = ((SetReadonly) pArtifact).getOneOnContentHolder();
		if (readOnlyVar != null)
			deps.add(readOnlyVar);
		ContentHolder readOnly = ((SetReadonly) pArtifact).getOneUsing();
		// Constants are skipped because their value is inlined, never looked up in the Context.
		if (readOnly != null && !(readOnly instanceof ConstantValue))
			deps.add(readOnly);
		return deps;
	}

}
