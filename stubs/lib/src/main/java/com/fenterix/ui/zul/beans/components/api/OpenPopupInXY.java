// Stand-in for the ZUL components metamodel beans: the bean OpenPopupInXY.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.ui.zul.beans.components.Popup;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface OpenPopupInXY extends ComponentCommand {
	default Popup getOnePopup() {
		return getBean(R2bHelper.P_AZC_POPUP);
	}

	default ContentHolder getOneX() {
		return getBean(R2bHelper.P_AZC_X);
	}

	default ContentHolder getOneY() {
		return getBean(R2bHelper.P_AZC_Y);
	}
}
