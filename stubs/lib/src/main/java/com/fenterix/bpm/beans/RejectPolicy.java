// Stand-in for the BPM metamodel beans: the bean RejectPolicy.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

public interface RejectPolicy extends BpmElement {
	default HumanResourcePolicy getWho() {
		return getBean(R2bHelper.P_BPM_WHO);
	}
}
