// Stand-in for the BPM metamodel beans: the bean Event.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

import java.util.Collection;

public interface Event extends FlowNode, MessageFlowNode {
	default Collection<EventDefinition> getEventDefinitions() {
		return getBeans(R2bHelper.P_BPM_EVENT_DEFINITIONS);
	}
}
