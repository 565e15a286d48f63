// Stand-in for the BPM metamodel beans: the bean ServiceEmailDetails.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

public interface ServiceEmailDetails extends ServiceCallDetails {
	default SendEmailDetails getSendEmailDetails() {
		return getBean(R2bHelper.P_BPM_SEND_EMAIL_DETAILS);
	}

	default ReceiveEmailDetails getReceiveEmailDetails() {
		return getBean(R2bHelper.P_BPM_RECEIVE_EMAIL_DETAILS);
	}
}
