// Stand-in for the ZUL components metamodel beans: the bean MinSizeComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface MinSizeComponent extends Component {
	default boolean hasMinHeight() {
		return hasValue(R2bHelper.P_AZC_MIN_HEIGHT);
	}

	default Object getOneMinHeight() {
		return getLiteral(R2bHelper.P_AZC_MIN_HEIGHT);
	}

	default boolean hasMinWidth() {
		return hasValue(R2bHelper.P_AZC_MIN_WIDTH);
	}

	default Object getOneMinWidth() {
		return getLiteral(R2bHelper.P_AZC_MIN_WIDTH);
	}
}
