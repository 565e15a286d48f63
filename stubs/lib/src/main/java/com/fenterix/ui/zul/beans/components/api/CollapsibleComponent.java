// Stand-in for the ZUL components metamodel beans: the bean CollapsibleComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface CollapsibleComponent extends Component {
	default boolean hasCollapsible() {
		return hasValue(R2bHelper.P_AZC_COLLAPSIBLE);
	}

	default Boolean getCollapsible() {
		return getLiteral(R2bHelper.P_AZC_COLLAPSIBLE);
	}
}
