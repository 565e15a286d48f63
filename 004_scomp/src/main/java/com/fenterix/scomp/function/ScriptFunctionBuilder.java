/*
 * Builds a script-support call whose four arguments are the artifact's name, the script language,
 * the script text with placeholders replaced, and an Object array of the compiled parameters.
 * Because the parameters travel as one array, the argument count stays at four whatever the number
 * of parameters.
 */
package com.fenterix.scomp.function;

import com.fenterix.scomp.Utils;
import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ArrayInitialization;
import com.fenterix.scomp.code.JavaTypes;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.ScriptFunction;
import com.fenterix.var.beans.ScriptLangEnum;

import java.util.Collection;
import java.util.List;

public class ScriptFunctionBuilder extends AbstractFunctionBuilder {

	@Override
	public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
		ScriptFunction function = (ScriptFunction)pArtifact;
		// Replaces the inherited dependency gathering entirely and returns the parameter list
		// itself, in order and without removing duplicates.
		return function.getParameters().getElements(); // the script operates on all parameters, they all have to be generated first
	}

	@Override
	protected Argument[] getArgs(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
		ScriptFunction function = (ScriptFunction)pArtifact;
		ScriptLangEnum lang = function.getScriptLang();
		Value script = new Value(Utils.replaceScriptPlaceholders(function.getValue()), ValueQuote.MULTILINE_SINGLE);
		
		Argument[] args = new Argument[4];
		
		args[0] = new Value(Utils.identity2name(pArtifact), ValueQuote.DEFAULT_GROOVY);
		args[1] = VarTypes.toArgument(lang);
		args[2] = script;
		
		List<ContentHolder> params = function.getParameters().getElements();
		// One slot per parameter, in declared order; with no parameters the array is empty but is
		// still passed as the fourth argument.
		Argument[] scriptParams = new Argument[params.size()];
		for (int i = 0; i < params.size(); i++) {
			scriptParams[i] = pContext.get(params.get(i));
		}
		args[3] = new ArrayInitialization(JavaTypes.JAVA_LANG_OBJECT, scriptParams);
		
		return args;
	}

	@Override
	protected Type getFunctionType(RdfBean pArtifact) {
		return VarTypes.SCRIPT_SUPPORT;
	}

}
