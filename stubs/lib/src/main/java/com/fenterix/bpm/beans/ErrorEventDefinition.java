// Stand-in for the BPM metamodel beans: the bean ErrorEventDefinition.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

public interface ErrorEventDefinition extends EventDefinition {
	default Error getOneErrorRef() {
		return getBean(R2bHelper.P_BPM_ERROR_REF);
	}
}
