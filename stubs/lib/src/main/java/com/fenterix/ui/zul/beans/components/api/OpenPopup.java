// Stand-in for the ZUL components metamodel beans: the bean OpenPopup.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.ui.zul.beans.components.Popup;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface OpenPopup extends ComponentCommand {
	default Popup getOnePopup() {
		return getBean(R2bHelper.P_AZC_POPUP);
	}

	default boolean hasPosition() {
		return hasValue(R2bHelper.P_AZC_POSITION);
	}

	default OpenTypeEnum getOnePosition() {
		return getEnum(R2bHelper.P_AZC_POSITION, OpenTypeEnum.class);
	}
}
