package com.fenterix.scomp.condition;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Type;
import com.fenterix.var.beans.cond.IsTrue;

/**
 * Compiles an is-true condition into the runtime is-true condition over its content holder.
 */
public class IsTrueBuilder extends SingleTargetConditionBuilder<IsTrue> {

	@Override
	protected Type getConditionType(IsTrue pCondition) {
		return VarTypes.IS_TRUE;
	}

}
