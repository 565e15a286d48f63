// Stand-in for the BPM metamodel beans: the bean Participant.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

public interface Participant extends MessageFlowNode {
	default ProcessDiagram getOneProcess() {
		return getBean(R2bHelper.P_BPM_PROCESS);
	}
}
