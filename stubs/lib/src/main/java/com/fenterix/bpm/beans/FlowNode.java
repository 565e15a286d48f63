// Stand-in for the BPM metamodel beans: the bean FlowNode.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Triple;
import com.fenterix.var.beans.HasFollowingCommands;
import com.fenterix.var.beans.HasPreviousCommands;

import java.util.ArrayList;
import java.util.List;

public interface FlowNode extends FlowElement, HasPreviousCommands, HasFollowingCommands {
	/** The sequence flows whose source this node is. */
	default BeanList<SequenceFlow> getOutgoing() {
		List<SequenceFlow> flows = new ArrayList<SequenceFlow>();
		for (Triple t : getSpace().getModel().find(null, R2bHelper.P_BPM_SOURCE_NODE, getIdentity()))
			flows.add((SequenceFlow) getSpace().get(t.getSubject()));
		return () -> flows;
	}
}
