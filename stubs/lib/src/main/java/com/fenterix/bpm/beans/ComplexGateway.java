// Stand-in for the BPM metamodel beans: the bean ComplexGateway.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

public interface ComplexGateway extends Gateway {
	default SequenceFlow getOneDefault() {
		return getBean(R2bHelper.P_BPM_DEFAULT);
	}

	default Expression getOneActivationCondition() {
		return getBean(R2bHelper.P_BPM_ACTIVATION_CONDITION);
	}
}
