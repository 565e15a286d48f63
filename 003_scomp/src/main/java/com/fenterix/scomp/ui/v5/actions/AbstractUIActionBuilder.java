package com.fenterix.scomp.ui.v5.actions;

import com.fenterix.desktop.beans.DesktopCommand;
import com.fenterix.desktop.beans.DesktopElement;
import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.Command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Base for the UI action builders: declares one action variable, named after the command, whose
 * constructor takes the action's targets (the components it acts on, looked up in the component
 * space, or the variable holding them, or the desktop elements) followed by the action's own
 * arguments. The variable is put in the context under the command for the trigger builders.
 */
public abstract class AbstractUIActionBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

	public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pResolver) throws BuildException {
		Command action = (Command) pArtifact;
		List<Argument> args = getComponentArgs(action, pContext);
		args.addAll(Arrays.asList(getNonComponentArgs(action, pContext, pResolver)));
		Var actionVar = new Var(Utils.identity2name(action), getType(action));
		pContext.put(action, actionVar);
		return Collections.<Statement>singletonList(new VarDeclaration(actionVar, new ConstructorInvocation(actionVar.getType(), args)));
	}

	/**
	 * The targets of the action, in the order the model lists them.
	 */
	protected List<Argument> getComponentArgs(Command pUIAction, Context pContext) throws BuildException {
		List<Argument> args = new ArrayList<Argument>();
		if (pUIAction instanceof ComponentCommand) {
			ComponentCommand cc = (ComponentCommand) pUIAction;
			if (cc.hasOnComponent()) {
				for (Component c : cc.getOnComponent())
					args.add(UiTypes.componentLookup(c, pContext));
			}
			if (cc.hasOnContentHolder())
				args.add((Argument) pContext.get(cc.getOneOnContentHolder()));
		} else if (pUIAction instanceof DesktopCommand && ((DesktopCommand) pUIAction).hasOnDesktopElement()) {
			for (DesktopElement de : ((DesktopCommand) pUIAction).getOnDesktopElement())
				args.add(UiTypes.desktopElementLookup(de, pContext));
		}
		return args;
	}

	protected abstract Argument[] getNonComponentArgs(Command pUIAction, Context pContext, ConstantResolver pResolver) throws BuildException;

	protected abstract Type getType(Command pUIAction);
}
