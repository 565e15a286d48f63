// Stand-in for the ZUL components metamodel beans: the bean Slider.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface Slider extends ZulComponent, Child {
	default boolean hasCapturePosInto() {
		return hasValue(R2bHelper.P_CZC_CAPTURE_POS_INTO);
	}

	default ContentHolder getOneCapturePosInto() {
		return getBean(R2bHelper.P_CZC_CAPTURE_POS_INTO);
	}

	default boolean hasSlidingText() {
		return hasValue(R2bHelper.P_CZC_SLIDING_TEXT);
	}

	default ContentHolder getOneSlidingText() {
		return getBean(R2bHelper.P_CZC_SLIDING_TEXT);
	}
}
