package com.fenterix.scomp.condition;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Type;
import com.fenterix.var.beans.cond.Equals;

/**
 * Compiles an equals condition into the runtime exact-value match of its content holder and its 'using' holder.
 */
public class EqualsBuilder extends TwoTargetConditionBuilder<Equals> {

	@Override
	protected Type getConditionType(Equals pCondition) {
		return VarTypes.EXACT_VALUE_MATCH;
	}

}
