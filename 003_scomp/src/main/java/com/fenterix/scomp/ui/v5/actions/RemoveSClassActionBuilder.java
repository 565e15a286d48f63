/*
 * Supplies the remove-style-class action with its type and one extra argument: the name of the
 * linked style class, emitted as a Groovy-quoted literal. Dependencies cover only the content
 * holder the action is applied on.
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
import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.RemoveSClass;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;
import java.util.Collections;

public class RemoveSClassActionBuilder extends AbstractUIActionBuilder {

	@Override
	protected Argument[] getNonComponentArgs(Command pUIAction, Context pContext, ConstantResolver pResolver)
			throws BuildException {
		RemoveSClass sclass = (RemoveSClass) pUIAction;
		StyleClass sc = sclass.getOneStyleClass();
		// The name is inlined as quoted text, so the generated call receives the class name itself
		// rather than a reference to a compiled variable.
		return new Argument[]{
			new Value(sc.getOneName(), ValueQuote.DEFAULT_GROOVY)
		};
	}

	@Override
	protected Type getType(Command pUIAction) {
		return UiTypes.REMOVE_SCLASS_ACTION;
	}

	public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
		ContentHolder sclassVar = ((RemoveSClass) pArtifact).getOneOnContentHolder();
		// Only the on-holder is reported, so it is compiled before this action. The style class is
		// not listed because its name is copied into the code as a literal.
		return (sclassVar == null) ? Collections.<RdfBean>emptySet() : Collections.singleton(sclassVar);
	}

}
