// Stand-in for the BPM metamodel beans: the bean ComplexBehaviorDefinition.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.var.beans.Condition;

public interface ComplexBehaviorDefinition extends BpmElement {
	default Condition getCondition() {
		return getBean(R2bHelper.P_BPM_CONDITION);
	}

	default ImplicitThrowEvent getEvent() {
		return getBean(R2bHelper.P_BPM_EVENT);
	}
}
