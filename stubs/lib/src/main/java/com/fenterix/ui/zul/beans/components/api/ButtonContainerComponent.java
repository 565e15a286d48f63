// Stand-in for the ZUL components metamodel beans: the bean ButtonContainerComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface ButtonContainerComponent extends Component {
	default boolean hasButtonVisible() {
		return hasValue(R2bHelper.P_AZC_BUTTON_VISIBLE);
	}

	default Boolean getOneButtonVisible() {
		return getLiteral(R2bHelper.P_AZC_BUTTON_VISIBLE);
	}
}
