// Stand-in for the BPM metamodel beans: the bean SignalEventDefinition.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface SignalEventDefinition extends EventDefinition {
	default Signal getOneSignalRef() {
		return getBean(R2bHelper.P_BPM_SIGNAL_REF);
	}

	default RdfBean getOneExternalSignalRef() {
		return getBean(R2bHelper.P_BPM_EXTERNAL_SIGNAL_REF);
	}
}
