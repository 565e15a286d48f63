// Stand-in for the ZUL components metamodel beans: the bean InputComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface InputComponent extends Component {
	default boolean hasCols() {
		return hasValue(R2bHelper.P_AZC_COLS);
	}

	default Object getOneCols() {
		return getLiteral(R2bHelper.P_AZC_COLS);
	}

	default boolean hasInplace() {
		return hasValue(R2bHelper.P_AZC_INPLACE);
	}

	default Boolean getInplace() {
		return getLiteral(R2bHelper.P_AZC_INPLACE);
	}
}
