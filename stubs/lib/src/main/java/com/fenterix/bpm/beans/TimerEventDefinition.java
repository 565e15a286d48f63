// Stand-in for the BPM metamodel beans: the bean TimerEventDefinition.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

public interface TimerEventDefinition extends EventDefinition {
	default Expression getOneTimeDate() {
		return getBean(R2bHelper.P_BPM_TIME_DATE);
	}

	default Expression getOneTimeDuration() {
		return getBean(R2bHelper.P_BPM_TIME_DURATION);
	}

	default Expression getOneTimeCycle() {
		return getBean(R2bHelper.P_BPM_TIME_CYCLE);
	}
}
