// Stand-in for the variables metamodel beans (commands): the bean Script.
package com.fenterix.var.beans.command;

import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.helper.R2bHelper;

public interface Script extends Command {
	default ScriptLangEnum getScriptLang() {
		return getEnum(R2bHelper.P_VAR_SCRIPT_LANG, ScriptLangEnum.class);
	}

	default String getValue() {
		return getLiteral(R2bHelper.P_VAR_VALUE);
	}

	default void setValue(String pValue) {
		setValue(R2bHelper.P_VAR_VALUE, pValue);
	}

	default boolean hasParameters() {
		return hasValue(R2bHelper.P_VAR_PARAMETERS);
	}

	default ParameterList getParameters() {
		return getBean(R2bHelper.P_VAR_PARAMETERS);
	}
}
