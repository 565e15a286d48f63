// Stand-in for the ZUL components metamodel beans: the bean SelectionableComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface SelectionableComponent extends Component {
	default boolean hasSelect() {
		return hasValue(R2bHelper.P_AZC_SELECT);
	}

	default Boolean getSelect() {
		return getLiteral(R2bHelper.P_AZC_SELECT);
	}
}
