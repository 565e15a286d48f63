// Stand-in for the ZUL components metamodel beans: the bean Timer.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface Timer extends ZulComponent, Child {
	default boolean hasDelay() {
		return hasValue(R2bHelper.P_CZC_DELAY);
	}

	default Number getOneDelay() {
		return getLiteral(R2bHelper.P_CZC_DELAY);
	}

	default boolean hasRepeats() {
		return hasValue(R2bHelper.P_CZC_REPEATS);
	}

	default Boolean getRepeats() {
		return getLiteral(R2bHelper.P_CZC_REPEATS);
	}

	default boolean hasRunning() {
		return hasValue(R2bHelper.P_CZC_RUNNING);
	}

	default Boolean getRunning() {
		return getLiteral(R2bHelper.P_CZC_RUNNING);
	}
}
