// Stand-in for the ZUL components metamodel beans: the bean ReadonlyStateComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface ReadonlyStateComponent extends Component {
	default boolean hasReadonly() {
		return hasValue(R2bHelper.P_AZC_READONLY);
	}

	default Boolean getReadonly() {
		return getLiteral(R2bHelper.P_AZC_READONLY);
	}
}
