// Stand-in for the BPM metamodel beans: the bean MessageFlow.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

public interface MessageFlow extends BpmElement {
	default MessageFlowNode getSourceMessageRef() {
		return getBean(R2bHelper.P_BPM_SOURCE_MESSAGE_REF);
	}

	default MessageFlowNode getTargetMessageRef() {
		return getBean(R2bHelper.P_BPM_TARGET_MESSAGE_REF);
	}

	default Message getOneMessageRef() {
		return getBean(R2bHelper.P_BPM_MESSAGE_REF);
	}
}
