package com.fenterix.scomp.condition;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Type;
import com.fenterix.var.beans.cond.Regexp;

/**
 * Compiles a regexp condition into the runtime condition that matches its content holder against the pattern held by the 'using' holder.
 */
public class RegexpConditionBuilder extends TwoTargetConditionBuilder<Regexp> {

	@Override
	protected Type getConditionType(Regexp pCondition) {
		return VarTypes.REGEXP;
	}

}
