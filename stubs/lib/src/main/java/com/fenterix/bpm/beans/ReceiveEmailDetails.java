// Stand-in for the BPM metamodel beans: the bean ReceiveEmailDetails.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.system.beans.conf.DeclaredMail;
import com.fenterix.var.beans.Condition;
import com.fenterix.var.beans.ContentHolder;

public interface ReceiveEmailDetails extends ServiceCallDetails {
	default ContentHolder getFrom() {
		return getBean(R2bHelper.P_BPM_FROM);
	}

	default boolean hasActivationCondition() {
		return hasValue(R2bHelper.P_BPM_ACTIVATION_CONDITION);
	}

	default Condition getOneActivationCondition() {
		return getBean(R2bHelper.P_BPM_ACTIVATION_CONDITION);
	}

	default ContentHolder getOneSubject() {
		return getBean(R2bHelper.P_BPM_SUBJECT);
	}

	default ContentHolder getOneBody() {
		return getBean(R2bHelper.P_BPM_BODY);
	}

	default ContentHolder getOneAttachment() {
		return getBean(R2bHelper.P_BPM_ATTACHMENT);
	}

	default DeclaredMail getDeclaredMail() {
		return getBean(R2bHelper.P_BPM_DECLARED_MAIL);
	}
}
