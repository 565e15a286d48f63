// Stand-in for the ZUL components metamodel beans: the bean ConditionalStyleComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface ConditionalStyleComponent extends Component {
	default boolean hasConditionalStyle() {
		return hasValue(R2bHelper.P_AZC_CONDITIONAL_STYLE);
	}

	default ConditionalStringList getConditionalStyle() {
		return getBean(R2bHelper.P_AZC_CONDITIONAL_STYLE);
	}
}
