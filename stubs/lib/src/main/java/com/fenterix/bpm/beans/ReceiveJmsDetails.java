// Stand-in for the BPM metamodel beans: the bean ReceiveJmsDetails.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.system.beans.conf.DeclaredJms;
import com.fenterix.var.beans.ContentHolder;

public interface ReceiveJmsDetails extends ServiceCallDetails {
	default DeclaredJms getDeclaredJms() {
		return getBean(R2bHelper.P_BPM_DECLARED_JMS);
	}

	default Boolean getTopic() {
		return getLiteral(R2bHelper.P_BPM_TOPIC);
	}

	default ContentHolder getOneBody() {
		return getBean(R2bHelper.P_BPM_BODY);
	}
}
