// Stand-in for the variables metamodel beans: the bean OutAssignment.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.helper.R2bHelper;

public interface OutAssignment extends RdfBean {
	default boolean hasOutAssignTo() {
		return hasValue(R2bHelper.P_VAR_OUT_ASSIGN_TO);
	}

	default boolean isOutAssignToValid() {
		return hasValue(R2bHelper.P_VAR_OUT_ASSIGN_TO);
	}

	default ContentHolder getOutAssignTo() {
		return getBean(R2bHelper.P_VAR_OUT_ASSIGN_TO);
	}

	default boolean hasOutAssignFrom() {
		return hasValue(R2bHelper.P_VAR_OUT_ASSIGN_FROM);
	}

	default boolean isOutAssignFromValid() {
		return hasValue(R2bHelper.P_VAR_OUT_ASSIGN_FROM);
	}

	default Parameter getOutAssignFrom() {
		return getBean(R2bHelper.P_VAR_OUT_ASSIGN_FROM);
	}
}
