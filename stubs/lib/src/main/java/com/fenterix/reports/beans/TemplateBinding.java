// Stand-in for the reports metamodel beans: the bean TemplateBinding.
package com.fenterix.reports.beans;

import com.fenterix.reports.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

public interface TemplateBinding extends RdfBean {
	default boolean hasValue() {
		return hasValue(R2bHelper.P_OO_VALUE);
	}

	default boolean isValueValid() {
		return hasValue(R2bHelper.P_OO_VALUE);
	}

	default ContentHolder getOneValue() {
		return getBean(R2bHelper.P_OO_VALUE);
	}

	default boolean hasKey() {
		return hasValue(R2bHelper.P_OO_KEY);
	}

	default boolean isKeyValid() {
		return hasValue(R2bHelper.P_OO_KEY);
	}

	default String getKey() {
		return getLiteral(R2bHelper.P_OO_KEY);
	}
}
