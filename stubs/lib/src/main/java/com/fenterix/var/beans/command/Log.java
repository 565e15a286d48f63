// Stand-in for the variables metamodel beans (commands): the bean Log.
package com.fenterix.var.beans.command;

import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.helper.R2bHelper;

public interface Log extends Command {
	default ContentHolder getOneMsg() {
		return getBean(R2bHelper.P_VAR_MSG);
	}

	default boolean hasCategory() {
		return hasValue(R2bHelper.P_VAR_CATEGORY);
	}

	default ContentHolder getOneCategory() {
		return getBean(R2bHelper.P_VAR_CATEGORY);
	}

	default LogLevelEnum getLevel() {
		return getEnum(R2bHelper.P_VAR_LEVEL, LogLevelEnum.class);
	}
}
