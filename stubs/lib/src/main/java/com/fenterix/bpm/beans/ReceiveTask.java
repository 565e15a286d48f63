// Stand-in for the BPM metamodel beans: the bean ReceiveTask.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

public interface ReceiveTask extends Activity, HasServiceCallDetails {
	default boolean getInstantiate() {
		return Boolean.TRUE.equals(getLiteral(R2bHelper.P_BPM_INSTANTIATE));
	}
}
