// Stand-in for the ZUL components metamodel beans: the bean MultipleSelectionComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface MultipleSelectionComponent extends Component {
	default boolean hasMultiple() {
		return hasValue(R2bHelper.P_AZC_MULTIPLE);
	}

	default Boolean getMultiple() {
		return getLiteral(R2bHelper.P_AZC_MULTIPLE);
	}
}
