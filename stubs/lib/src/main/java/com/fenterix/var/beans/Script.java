// Stand-in for the variable metamodel: a script with its language and parameters ({n} in the text).
package com.fenterix.var.beans;

import com.fenterix.var.beans.command.ParameterList;
import com.fenterix.var.beans.helper.R2bHelper;

public interface Script extends HasValue {

	default ScriptLangEnum getScriptLang() {
		return getEnum(R2bHelper.P_VAR_SCRIPT_LANG, ScriptLangEnum.class);
	}

	default ParameterList getParameters() {
		return getBean(R2bHelper.P_VAR_PARAMETERS);
	}
}
