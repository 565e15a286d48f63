// Stand-in for the variables metamodel beans: the bean InAssignment.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.helper.R2bHelper;

public interface InAssignment extends RdfBean {
	default boolean hasInAssignFrom() {
		return hasValue(R2bHelper.P_VAR_IN_ASSIGN_FROM);
	}

	default boolean isInAssignFromValid() {
		return hasValue(R2bHelper.P_VAR_IN_ASSIGN_FROM);
	}

	default ContentHolder getInAssignFrom() {
		return getBean(R2bHelper.P_VAR_IN_ASSIGN_FROM);
	}

	default boolean hasInAssignTo() {
		return hasValue(R2bHelper.P_VAR_IN_ASSIGN_TO);
	}

	default boolean isInAssignToValid() {
		return hasValue(R2bHelper.P_VAR_IN_ASSIGN_TO);
	}

	default Parameter getInAssignTo() {
		return getBean(R2bHelper.P_VAR_IN_ASSIGN_TO);
	}
}
