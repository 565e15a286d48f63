// Stand-in for the BPM metamodel beans: the bean Error.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

public interface Error extends BpmElement {
	default String getErrorCode() {
		return getLiteral(R2bHelper.P_BPM_ERROR_CODE);
	}
}
