// Stand-in for the BPM metamodel beans: the bean AdHocSubProcess.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

public interface AdHocSubProcess extends SubProcess, AdHocSubProcessMultiInstanceLoopCharacteristicsUnion {
	default AdHocOrderingEnum getOrdering() {
		return getEnum(R2bHelper.P_BPM_ORDERING, AdHocOrderingEnum.class);
	}

	default boolean getCancelRemainingInstances() {
		return Boolean.TRUE.equals(getLiteral(R2bHelper.P_BPM_CANCEL_REMAINING_INSTANCES));
	}
}
