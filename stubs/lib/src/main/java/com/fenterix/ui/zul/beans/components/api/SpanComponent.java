// Stand-in for the ZUL components metamodel beans: the bean SpanComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface SpanComponent extends Component {
	default boolean hasColspan() {
		return hasValue(R2bHelper.P_AZC_COLSPAN);
	}

	default Object getOneColspan() {
		return getLiteral(R2bHelper.P_AZC_COLSPAN);
	}

	default boolean hasRowspan() {
		return hasValue(R2bHelper.P_AZC_ROWSPAN);
	}

	default Object getOneRowspan() {
		return getLiteral(R2bHelper.P_AZC_ROWSPAN);
	}
}
