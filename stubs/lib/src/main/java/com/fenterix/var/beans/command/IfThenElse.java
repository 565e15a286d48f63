// Stand-in for the variables metamodel beans (commands): the bean IfThenElse.
package com.fenterix.var.beans.command;

import com.fenterix.var.beans.CommandList;
import com.fenterix.var.beans.helper.R2bHelper;

public interface IfThenElse extends ConditionalCommand {
	default boolean hasElse() {
		return hasValue(R2bHelper.P_VAR_ELSE);
	}

	default CommandList getElse() {
		return getBean(R2bHelper.P_VAR_ELSE);
	}
}
