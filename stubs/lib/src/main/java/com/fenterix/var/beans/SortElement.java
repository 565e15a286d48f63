// Stand-in for the variables metamodel beans: the bean SortElement.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.helper.R2bHelper;

public interface SortElement extends RdfBean {
	default PathVariable getSortBy() {
		return getBean(R2bHelper.P_VAR_SORT_BY);
	}

	default boolean hasNullFirst() {
		return hasValue(R2bHelper.P_VAR_NULL_FIRST);
	}

	default Boolean getNullFirst() {
		return getLiteral(R2bHelper.P_VAR_NULL_FIRST);
	}

	default boolean hasAscending() {
		return hasValue(R2bHelper.P_VAR_ASCENDING);
	}

	default Boolean getAscending() {
		return getLiteral(R2bHelper.P_VAR_ASCENDING);
	}
}
