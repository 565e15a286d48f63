// Stand-in for the ZUL components metamodel beans: the bean DisableStateComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface DisableStateComponent extends Component {
	default boolean hasDisabled() {
		return hasValue(R2bHelper.P_AZC_DISABLED);
	}

	default Boolean getDisabled() {
		return getLiteral(R2bHelper.P_AZC_DISABLED);
	}
}
