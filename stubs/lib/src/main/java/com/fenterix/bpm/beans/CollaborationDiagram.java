// Stand-in for the BPM metamodel beans: the bean CollaborationDiagram.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

import java.util.List;

public interface CollaborationDiagram extends InteractionDiagram {
	default BeanList<Participant> getParticipant() {
		List<Participant> elements = getListBeans(R2bHelper.P_BPM_PARTICIPANT);
		return () -> elements;
	}
}
