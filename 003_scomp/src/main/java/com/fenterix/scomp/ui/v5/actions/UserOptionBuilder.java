/*
 * Compiles a user-choice option into a variable declaration named userOption, whose type follows
 * the outgoing transition. An OptionTransition yields a USER_OPTION constructed from PF and the
 * transition's name as a quoted string. An UnconditionalTransition yields a DEFAULT_USER_OPTION
 * constructed from PF alone. Any other transition, or none, raises a resource-definition error.
 * The variable is stored in the Context under the ChooseOption so later builders can refer to it.
 */
package com.fenterix.scomp.ui.v5.actions;

import com.fenterix.pfui.beans.pf.ChooseOption;
import com.fenterix.pfui.beans.pf.OptionTransition;
import com.fenterix.pfui.beans.pf.Transition;
import com.fenterix.pfui.beans.pf.UnconditionalTransition;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class UserOptionBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

	public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver)
			throws BuildException {
		ChooseOption chop = (ChooseOption) pArtifact;
		// Each accepted branch assigns this and the remaining case throws, so the returned list
		// never holds null.
		Statement declaration = null;
		Transition outgoingTr = chop.getOption();
		if (outgoingTr instanceof OptionTransition) {
			OptionTransition optionTransition = (OptionTransition) outgoingTr;
			Var action = new Var("userOption", UiTypes.USER_OPTION);
			// This is registered before returning, so builders that run later find the variable
			// for this ChooseOption.
			pContext.put(chop, action);
			declaration = new VarDeclaration(action, new ConstructorInvocation(UiTypes.USER_OPTION, new Argument[]{ PfTypes.PF,
					new Value(optionTransition.getOneName(), ValueQuote.DEFAULT_GROOVY) }));
		} else if (outgoingTr instanceof UnconditionalTransition) {
			Var action = new Var("userOption", UiTypes.DEFAULT_USER_OPTION);
			pContext.put(chop, action);
			declaration = new VarDeclaration(action, new ConstructorInvocation(UiTypes.DEFAULT_USER_OPTION, new Argument[]{ PfTypes.PF }));
		}
		else
			throw new WrongResourceDefinitionException("Transitions outgoing from an user option gw must be either user options or default transitions", pArtifact.getIdentity(), new Element[]{ outgoingTr == null ? null : outgoingTr.getIdentity() });
		return Collections.singletonList(declaration);
	}

	public Set<? extends RdfBean> getDependencies(RdfBean pArtifact) {
		// This is empty because PF and the transition name need no earlier compilation.
		return Collections.emptySet();
	}

}
