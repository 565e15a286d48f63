// Stand-in for the variable metamodel: a NOT, AND or OR over its operand conditions, in order.
package com.fenterix.var.beans;

import com.fenterix.var.beans.helper.R2bHelper;

import java.util.List;

public interface BooleanExpression extends Condition {

	default List<Condition> getConditions() {
		return getListBeans(R2bHelper.P_VAR_CONDITIONS);
	}
}
