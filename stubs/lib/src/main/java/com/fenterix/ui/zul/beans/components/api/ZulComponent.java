// Stand-in for the ZUL components metamodel beans: the bean ZulComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface ZulComponent extends HtmlBasedComponent, TooltipTextComponent, PopupComponent {
	default boolean hasOnCtrlKey() {
		return hasValue(R2bHelper.P_AZC_ON_CTRL_KEY);
	}

	default CtrlKeyEvent getOneOnCtrlKey() {
		return getBean(R2bHelper.P_AZC_ON_CTRL_KEY);
	}
}
