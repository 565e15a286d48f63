// Stand-in for the BPM metamodel beans: the bean MessageFlowNode.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Triple;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public interface MessageFlowNode extends BpmElement {
	/** The message flows whose source this node is. */
	default Collection<MessageFlow> getOutMessageFlow() {
		List<MessageFlow> flows = new ArrayList<MessageFlow>();
		for (Triple t : getSpace().getModel().find(null, R2bHelper.P_BPM_SOURCE_MESSAGE_REF, getIdentity()))
			flows.add((MessageFlow) getSpace().get(t.getSubject()));
		return flows;
	}
}
