// Stand-in for the BPM metamodel beans: the bean FormalExpression.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.var.beans.Condition;

public interface FormalExpression extends Expression {
	default Condition getCondition() {
		return getBean(R2bHelper.P_BPM_CONDITION);
	}
}
