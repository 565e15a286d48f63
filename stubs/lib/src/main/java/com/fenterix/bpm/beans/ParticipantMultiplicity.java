// Stand-in for the BPM metamodel beans: the bean ParticipantMultiplicity.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

public interface ParticipantMultiplicity extends BpmElement {
	default int getMinimum() {
		Number value = getLiteral(R2bHelper.P_BPM_MINIMUM);
		return value == null ? 0 : value.intValue();
	}

	default int getMaximum() {
		Number value = getLiteral(R2bHelper.P_BPM_MAXIMUM);
		return value == null ? 1 : value.intValue();
	}
}
