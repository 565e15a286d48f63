package com.fenterix.scomp.condition;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Type;
import com.fenterix.var.beans.cond.Contains;

/**
 * Compiles a contains condition into the runtime condition that tests whether its content holder (a collection) contains the 'using' holder.
 */
public class ContainsBuilder extends TwoTargetConditionBuilder<Contains> {

	@Override
	protected Type getConditionType(Contains pCondition) {
		return VarTypes.CONTAINS;
	}

}
