// Stand-in for the ZUL components metamodel beans: the bean MenuBar.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface MenuBar extends Container, Child, ZulComponent {
	default boolean hasScrollable() {
		return hasValue(R2bHelper.P_CZC_SCROLLABLE);
	}

	default Boolean getScrollable() {
		return getLiteral(R2bHelper.P_CZC_SCROLLABLE);
	}
}
