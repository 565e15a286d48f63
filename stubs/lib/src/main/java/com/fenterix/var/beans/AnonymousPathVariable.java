// Stand-in for the variables metamodel beans: the bean AnonymousPathVariable.
package com.fenterix.var.beans;

import com.fenterix.var.beans.helper.R2bHelper;

public interface AnonymousPathVariable extends PathVariable {
	default boolean hasSortProvider() {
		return hasValue(R2bHelper.P_VAR_SORT_PROVIDER);
	}

	default SortElementList getSortProvider() {
		return getBean(R2bHelper.P_VAR_SORT_PROVIDER);
	}
}
