// Stand-in for the variables metamodel beans: the bean ModelDescription.
package com.fenterix.var.beans;

import com.fenterix.csql2.beans.Query;
import com.fenterix.var.beans.helper.R2bHelper;

public interface ModelDescription extends ContentDescription {
	default boolean hasQuery() {
		return hasValue(R2bHelper.P_VAR_QUERY);
	}

	default Query getOneQuery() {
		return getBean(R2bHelper.P_VAR_QUERY);
	}
}
