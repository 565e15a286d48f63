package com.fenterix.scomp.condition;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Type;
import com.fenterix.var.beans.cond.IsFalse;

/**
 * Compiles an is-false condition into the runtime is-false condition over its content holder.
 */
public class IsFalseBuilder extends SingleTargetConditionBuilder<IsFalse> {

	@Override
	protected Type getConditionType(IsFalse pCondition) {
		return VarTypes.IS_FALSE;
	}

}
