// Stand-in for the BPM metamodel beans: the bean SendEmailDetails.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.system.beans.conf.DeclaredMail;
import com.fenterix.var.beans.ContentHolder;

public interface SendEmailDetails extends ServiceCallDetails {
	default ContentHolder getFrom() {
		return getBean(R2bHelper.P_BPM_FROM);
	}

	default ContentHolder getTo() {
		return getBean(R2bHelper.P_BPM_TO);
	}

	default ContentHolder getOneCc() {
		return getBean(R2bHelper.P_BPM_CC);
	}

	default ContentHolder getOneBcc() {
		return getBean(R2bHelper.P_BPM_BCC);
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
