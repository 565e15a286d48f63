// Stand-in for the variables metamodel beans (commands): the bean Sort.
package com.fenterix.var.beans.command;

import com.fenterix.var.beans.SortElementList;
import com.fenterix.var.beans.helper.R2bHelper;

public interface Sort extends CollectionCommand {
	default boolean hasSortProvider() {
		return hasValue(R2bHelper.P_VAR_SORT_PROVIDER);
	}

	default SortElementList getSortProvider() {
		return getBean(R2bHelper.P_VAR_SORT_PROVIDER);
	}
}
