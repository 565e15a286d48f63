// Stand-in for the ZUL components metamodel beans: the bean AbstractComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface AbstractComponent extends Component {
	default boolean hasMold() {
		return hasValue(R2bHelper.P_AZC_MOLD);
	}

	default String getOneMold() {
		return getLiteral(R2bHelper.P_AZC_MOLD);
	}

	default boolean hasVisible() {
		return hasValue(R2bHelper.P_AZC_VISIBLE);
	}

	default Boolean getVisible() {
		return getLiteral(R2bHelper.P_AZC_VISIBLE);
	}
}
