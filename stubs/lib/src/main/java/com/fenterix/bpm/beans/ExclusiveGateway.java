// Stand-in for the BPM metamodel beans: the bean ExclusiveGateway.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

public interface ExclusiveGateway extends Gateway {
	default SequenceFlow getOneDefault() {
		return getBean(R2bHelper.P_BPM_DEFAULT);
	}
}
