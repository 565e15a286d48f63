package com.fenterix.scomp.condition;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Type;
import com.fenterix.var.beans.cond.IsFuture;

/**
 * Compiles an is-future condition into the runtime is-future condition over its content holder.
 */
public class IsFutureBuilder extends SingleTargetConditionBuilder<IsFuture> {

	@Override
	protected Type getConditionType(IsFuture pCondition) {
		return VarTypes.IS_FUTURE;
	}

}
