// Stand-in for the ZUL events metamodel beans: the bean CtrlKeyEvent.
package com.fenterix.ui.zul.beans.events;

import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface CtrlKeyEvent extends ZulEvent {
	default boolean hasCtrlKeys() {
		return hasValue(R2bHelper.P_CZE_CTRL_KEYS);
	}

	default String getCtrlKeys() {
		return getLiteral(R2bHelper.P_CZE_CTRL_KEYS);
	}
}
