// Stand-in for the UI metamodel beans: the bean ConditionalEvent.
package com.fenterix.pfui.beans.ui;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface ConditionalEvent extends Event {
	default boolean hasAlwaysReevaluate() {
		return hasValue(R2bHelper.P_UI_ALWAYS_REEVALUATE);
	}

	default Boolean getAlwaysReevaluate() {
		return getLiteral(R2bHelper.P_UI_ALWAYS_REEVALUATE);
	}

	default RdfBean getOneCondition() {
		return getBean(R2bHelper.P_UI_CONDITION);
	}

	default boolean hasExecuteInverseInElse() {
		return hasValue(R2bHelper.P_UI_EXECUTE_INVERSE_IN_ELSE);
	}

	default Boolean getExecuteInverseInElse() {
		return getLiteral(R2bHelper.P_UI_EXECUTE_INVERSE_IN_ELSE);
	}
}
