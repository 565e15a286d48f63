// Stand-in for the BPM metamodel beans: the bean SequenceFlow.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

public interface SequenceFlow extends FlowElement, ConditionalEventDefinitionSequenceFlowUnion {
	default FlowNode getSourceNode() {
		return getBean(R2bHelper.P_BPM_SOURCE_NODE);
	}

	default FlowNode getTargetNode() {
		return getBean(R2bHelper.P_BPM_TARGET_NODE);
	}

	default boolean getIsImmediate() {
		return Boolean.TRUE.equals(getLiteral(R2bHelper.P_BPM_IS_IMMEDIATE));
	}
}
