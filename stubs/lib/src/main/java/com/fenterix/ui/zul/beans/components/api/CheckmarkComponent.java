// Stand-in for the ZUL components metamodel beans: the bean CheckmarkComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface CheckmarkComponent extends Component {
	default boolean hasCheckmark() {
		return hasValue(R2bHelper.P_AZC_CHECKMARK);
	}

	default Boolean getCheckmark() {
		return getLiteral(R2bHelper.P_AZC_CHECKMARK);
	}
}
