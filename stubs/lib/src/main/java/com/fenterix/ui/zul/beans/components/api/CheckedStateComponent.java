// Stand-in for the ZUL components metamodel beans: the bean CheckedStateComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface CheckedStateComponent extends Component {
	default boolean hasChecked() {
		return hasValue(R2bHelper.P_AZC_CHECKED);
	}

	default Boolean getChecked() {
		return getLiteral(R2bHelper.P_AZC_CHECKED);
	}
}
