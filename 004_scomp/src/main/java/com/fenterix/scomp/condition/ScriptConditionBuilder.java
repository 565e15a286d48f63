/*
 * Compiles a script condition into a constructor call of the script-condition type and records it
 * in the context under the condition, returning no statements of its own. The arguments are the
 * artifact's name, the script language, the script text with placeholders replaced, then one
 * context entry per parameter. Parameters are looked up in the context, and getDependencies lists
 * them so they are compiled first.
 */
package com.fenterix.scomp.condition;

import com.fenterix.scomp.Utils;
import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.ScriptCondition;
import com.fenterix.var.beans.ScriptLangEnum;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ScriptConditionBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

	@Override
	public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver)
			throws BuildException {
		ScriptCondition condition = (ScriptCondition)pArtifact;
		
		ScriptLangEnum lang = condition.getScriptLang();
		List<ContentHolder> params = condition.getParameters().getElements();
		Value script = new Value(Utils.replaceScriptPlaceholders(condition.getValue()), ValueQuote.MULTILINE_SINGLE);
		
		Type type = VarTypes.SCRIPT_CONDITION;
		// Three fixed slots precede the parameters, so with two parameters the array has five
		// entries and the parameters land at indexes 3 and 4.
		Argument[] args = new Argument[params.size() + 3];
		
		args[0] = new Value(Utils.identity2name(pArtifact), ValueQuote.DEFAULT_GROOVY);
		args[1] = VarTypes.toArgument(lang);
		args[2] = script;
		// Index i takes parameter i - 3, which keeps the parameters in their declared order after
		// the three fixed arguments.
		for (int i = 3; i < args.length; i++) {
			args[i] = pContext.get(params.get(i - 3));
		}
		
		pContext.put(condition, new ConstructorInvocation(type, args));
		
		return Collections.emptyList();
	}

	@Override
	public Set<? extends RdfBean> getDependencies(RdfBean pArtifact) {
		return new HashSet<ContentHolder>(((ScriptCondition)pArtifact).getParameters().getElements()); // parameters must be compiled first
	}

}
