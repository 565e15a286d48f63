// Stand-in for the BPM metamodel beans: the bean StandardLoopCharacteristics.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

public interface StandardLoopCharacteristics extends LoopCharacteristics {
	default boolean getTestBefore() {
		return Boolean.TRUE.equals(getLiteral(R2bHelper.P_BPM_TEST_BEFORE));
	}

	default int getLoopMaximum() {
		Number value = getLiteral(R2bHelper.P_BPM_LOOP_MAXIMUM);
		return value == null ? 0 : value.intValue();
	}

	default Expression getLoopCondition() {
		return getBean(R2bHelper.P_BPM_LOOP_CONDITION);
	}
}
