// Stand-in for the BPM metamodel beans: the bean ServiceJmsDetails.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

public interface ServiceJmsDetails extends ServiceCallDetails {
	default SendJmsDetails getSendJmsDetails() {
		return getBean(R2bHelper.P_BPM_SEND_JMS_DETAILS);
	}

	default ReceiveJmsDetails getReceiveJmsDetails() {
		return getBean(R2bHelper.P_BPM_RECEIVE_JMS_DETAILS);
	}
}
