// Stand-in for the ZUL components metamodel beans: the bean Tree.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface Tree extends Container, Child, ZulComponent {
	default boolean hasSelectionCapturer() {
		return hasValue(R2bHelper.P_CZC_SELECTION_CAPTURER);
	}

	default ContentHolder getOneSelectionCapturer() {
		return getBean(R2bHelper.P_CZC_SELECTION_CAPTURER);
	}
}
