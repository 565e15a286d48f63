// Stand-in for the ZUL components metamodel beans: the bean CheckableComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface CheckableComponent extends Component {
	default boolean hasCheckable() {
		return hasValue(R2bHelper.P_AZC_CHECKABLE);
	}

	default Boolean getCheckable() {
		return getLiteral(R2bHelper.P_AZC_CHECKABLE);
	}
}
