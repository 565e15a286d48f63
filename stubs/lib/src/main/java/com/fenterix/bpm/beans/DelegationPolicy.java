// Stand-in for the BPM metamodel beans: the bean DelegationPolicy.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

public interface DelegationPolicy extends BpmElement {
	default HumanResourcePolicy getWho() {
		return getBean(R2bHelper.P_BPM_WHO);
	}

	default HumanResourcePolicy getWhom() {
		return getBean(R2bHelper.P_BPM_WHOM);
	}
}
