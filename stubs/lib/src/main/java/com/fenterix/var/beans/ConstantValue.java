// Stand-in for the variables metamodel beans: the bean ConstantValue.
package com.fenterix.var.beans;

import com.fenterix.var.beans.helper.R2bHelper;

public interface ConstantValue extends ContentHolder, HasValue {

	default String getValue() {
		return getLiteral(R2bHelper.P_VAR_VALUE);
	}
}
