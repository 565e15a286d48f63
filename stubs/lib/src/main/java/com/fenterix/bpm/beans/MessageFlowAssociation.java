// Stand-in for the BPM metamodel beans: the bean MessageFlowAssociation.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

public interface MessageFlowAssociation extends BpmElement {
	default MessageFlow getInnerMessageFlowRef() {
		return getBean(R2bHelper.P_BPM_INNER_MESSAGE_FLOW_REF);
	}

	default MessageFlow getOuterMessageFlowRef() {
		return getBean(R2bHelper.P_BPM_OUTER_MESSAGE_FLOW_REF);
	}
}
