// Stand-in for the variables metamodel beans (commands): the bean Assign.
package com.fenterix.var.beans.command;

import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.helper.R2bHelper;

public interface Assign extends Command {
	default boolean hasAssignFrom() {
		return hasValue(R2bHelper.P_VAR_ASSIGN_FROM);
	}

	default ContentHolder getAssignFrom() {
		return getBean(R2bHelper.P_VAR_ASSIGN_FROM);
	}

	default boolean hasAssignTo() {
		return hasValue(R2bHelper.P_VAR_ASSIGN_TO);
	}

	default ContentHolder getAssignTo() {
		return getBean(R2bHelper.P_VAR_ASSIGN_TO);
	}
}
