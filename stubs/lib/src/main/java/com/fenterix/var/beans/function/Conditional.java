// Stand-in for the variable metamodel: a function giving its content holder if its condition holds, else its using holder.
package com.fenterix.var.beans.function;

import com.fenterix.var.beans.ApplyOnContentHolder;
import com.fenterix.var.beans.Condition;
import com.fenterix.var.beans.Function;
import com.fenterix.var.beans.HasUsing;
import com.fenterix.var.beans.helper.R2bHelper;

public interface Conditional extends Function, ApplyOnContentHolder, HasUsing {

	default Condition getCondition() {
		return getBean(R2bHelper.P_VAR_CONDITION);
	}
}
