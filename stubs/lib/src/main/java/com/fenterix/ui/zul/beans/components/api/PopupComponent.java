// Stand-in for the ZUL components metamodel beans: the bean PopupComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface PopupComponent extends Component {
	default boolean hasContext() {
		return hasValue(R2bHelper.P_AZC_CONTEXT);
	}

	default PopupComponent getOneContext() {
		return getBean(R2bHelper.P_AZC_CONTEXT);
	}

	default boolean hasPopup() {
		return hasValue(R2bHelper.P_AZC_POPUP);
	}

	default PopupComponent getOnePopup() {
		return getBean(R2bHelper.P_AZC_POPUP);
	}

	default boolean hasTooltip() {
		return hasValue(R2bHelper.P_AZC_TOOLTIP);
	}

	default PopupComponent getOneTooltip() {
		return getBean(R2bHelper.P_AZC_TOOLTIP);
	}
}
