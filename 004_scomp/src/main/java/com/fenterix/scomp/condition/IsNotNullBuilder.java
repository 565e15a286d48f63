package com.fenterix.scomp.condition;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Type;
import com.fenterix.var.beans.cond.IsNotNull;

/**
 * Compiles an is-not-null condition into the runtime not-null condition over its content holder.
 */
public class IsNotNullBuilder extends SingleTargetConditionBuilder<IsNotNull> {

	@Override
	protected Type getConditionType(IsNotNull pCondition) {
		return VarTypes.NOT_NULL;
	}

}
