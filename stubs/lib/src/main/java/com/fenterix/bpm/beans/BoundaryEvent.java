// Stand-in for the BPM metamodel beans: the bean BoundaryEvent.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

public interface BoundaryEvent extends CatchEvent {
	default Activity getAttachedToRef() {
		return getBean(R2bHelper.P_BPM_ATTACHED_TO_REF);
	}

	default boolean getCancelActivity() {
		return Boolean.TRUE.equals(getLiteral(R2bHelper.P_BPM_CANCEL_ACTIVITY));
	}
}
