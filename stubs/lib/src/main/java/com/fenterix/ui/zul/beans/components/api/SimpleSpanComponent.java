// Stand-in for the ZUL components metamodel beans: the bean SimpleSpanComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface SimpleSpanComponent extends Component {
	default boolean hasSpan() {
		return hasValue(R2bHelper.P_AZC_SPAN);
	}

	default Object getOneSpan() {
		return getLiteral(R2bHelper.P_AZC_SPAN);
	}
}
