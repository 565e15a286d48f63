// Stand-in for the ZUL components metamodel beans: the bean Row.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface Row extends Container, Child, ZulComponent {
	default boolean hasWrap() {
		return hasValue(R2bHelper.P_CZC_WRAP);
	}

	default Boolean getWrap() {
		return getLiteral(R2bHelper.P_CZC_WRAP);
	}
}
