// Stand-in for the ZUL events metamodel beans: the bean InputEvent.
package com.fenterix.ui.zul.beans.events;

import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface InputEvent extends ZulEvent {
	default boolean hasCaptureValueInto() {
		return hasValue(R2bHelper.P_CZE_CAPTURE_VALUE_INTO);
	}

	default ContentHolder getOneCaptureValueInto() {
		return getBean(R2bHelper.P_CZE_CAPTURE_VALUE_INTO);
	}
}
