package com.fenterix.scomp.condition;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Type;
import com.fenterix.var.beans.cond.IsNull;

/**
 * Compiles an is-null condition into the runtime is-null condition over its content holder.
 */
public class IsNullBuilder extends SingleTargetConditionBuilder<IsNull> {

	@Override
	protected Type getConditionType(IsNull pCondition) {
		return VarTypes.IS_NULL;
	}

}
