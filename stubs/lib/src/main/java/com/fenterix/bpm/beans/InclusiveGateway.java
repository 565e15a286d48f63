// Stand-in for the BPM metamodel beans: the bean InclusiveGateway.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

public interface InclusiveGateway extends Gateway {
	default SequenceFlow getOneDefault() {
		return getBean(R2bHelper.P_BPM_DEFAULT);
	}
}
