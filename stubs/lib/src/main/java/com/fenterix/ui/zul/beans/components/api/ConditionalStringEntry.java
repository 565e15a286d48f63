// Stand-in for the ZUL components metamodel beans: the bean ConditionalStringEntry.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface ConditionalStringEntry extends RdfBean {
	default RdfBean getCondition() {
		return getBean(R2bHelper.P_AZC_CONDITION);
	}

	default String getStringValue() {
		return getLiteral(R2bHelper.P_AZC_STRING_VALUE);
	}
}
