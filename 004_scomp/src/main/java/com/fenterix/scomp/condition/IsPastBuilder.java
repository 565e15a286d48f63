package com.fenterix.scomp.condition;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Type;
import com.fenterix.var.beans.cond.IsPast;

/**
 * Compiles an is-past condition into the runtime is-past condition over its content holder.
 */
public class IsPastBuilder extends SingleTargetConditionBuilder<IsPast> {

	@Override
	protected Type getConditionType(IsPast pCondition) {
		return VarTypes.IS_PAST;
	}

}
