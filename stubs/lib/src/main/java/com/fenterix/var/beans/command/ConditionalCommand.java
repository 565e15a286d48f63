// Stand-in for the variables metamodel beans (commands): the bean ConditionalCommand.
package com.fenterix.var.beans.command;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.CommandList;
import com.fenterix.var.beans.Condition;
import com.fenterix.var.beans.helper.R2bHelper;

public interface ConditionalCommand extends Command {
	default boolean hasCondition() {
		return hasValue(R2bHelper.P_VAR_CONDITION);
	}

	default Condition getOneCondition() {
		return getBean(R2bHelper.P_VAR_CONDITION);
	}

	default boolean hasCommands() {
		return hasValue(R2bHelper.P_VAR_COMMANDS);
	}

	default CommandList getCommands() {
		return getBean(R2bHelper.P_VAR_COMMANDS);
	}
}
