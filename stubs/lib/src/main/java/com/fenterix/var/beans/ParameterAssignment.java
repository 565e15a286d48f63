// Stand-in for the variables metamodel beans: the bean ParameterAssignment.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.helper.R2bHelper;

public interface ParameterAssignment extends RdfBean {
	default boolean hasAssignToParam() {
		return hasValue(R2bHelper.P_VAR_ASSIGN_TO_PARAM);
	}

	default com.fenterix.csql2.beans.Parameter getAssignToParam() {
		return getBean(R2bHelper.P_VAR_ASSIGN_TO_PARAM);
	}

	default boolean hasAssignFrom() {
		return hasValue(R2bHelper.P_VAR_ASSIGN_FROM);
	}

	default boolean isAssignFromValid() {
		return hasValue(R2bHelper.P_VAR_ASSIGN_FROM);
	}

	default ContentHolder getAssignFrom() {
		return getBean(R2bHelper.P_VAR_ASSIGN_FROM);
	}
}
