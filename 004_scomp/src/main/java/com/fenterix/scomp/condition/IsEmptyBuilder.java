package com.fenterix.scomp.condition;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Type;
import com.fenterix.var.beans.cond.IsEmpty;

/**
 * Compiles an is-empty condition into the runtime is-empty condition over its content holder.
 */
public class IsEmptyBuilder extends SingleTargetConditionBuilder<IsEmpty> {

	@Override
	protected Type getConditionType(IsEmpty pCondition) {
		return VarTypes.IS_EMPTY;
	}

}
