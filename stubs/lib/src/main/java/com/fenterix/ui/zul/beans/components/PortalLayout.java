// Stand-in for the ZUL components metamodel beans: the bean PortalLayout.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface PortalLayout extends Container, Child, ZulComponent {
	default boolean hasMaximizedMode() {
		return hasValue(R2bHelper.P_CZC_MAXIMIZED_MODE);
	}

	default MaximizedModeEnum getOneMaximizedMode() {
		return getEnum(R2bHelper.P_CZC_MAXIMIZED_MODE, MaximizedModeEnum.class);
	}
}
