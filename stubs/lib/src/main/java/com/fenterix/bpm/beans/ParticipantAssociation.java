// Stand-in for the BPM metamodel beans: the bean ParticipantAssociation.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

public interface ParticipantAssociation extends BpmElement {
	default Participant getInnerParticipantRef() {
		return getBean(R2bHelper.P_BPM_INNER_PARTICIPANT_REF);
	}

	default Participant getOuterParticipantRef() {
		return getBean(R2bHelper.P_BPM_OUTER_PARTICIPANT_REF);
	}
}
