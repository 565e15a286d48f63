// Stand-in for the BPM metamodel beans: the bean UserTask.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

public interface UserTask extends Activity {
	default boolean hasPfCallDetails() {
		return hasValue(R2bHelper.P_BPM_PF_CALL_DETAILS);
	}

	default PfCallDetails getPfCallDetails() {
		return getBean(R2bHelper.P_BPM_PF_CALL_DETAILS);
	}
}
