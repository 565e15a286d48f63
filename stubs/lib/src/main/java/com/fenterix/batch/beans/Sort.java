// Stand-in for the batch metamodel beans: the bean Sort.
package com.fenterix.batch.beans;

import com.fenterix.batch.beans.helper.R2bHelper;
import com.fenterix.var.beans.SortElementList;

public interface Sort extends FileCommand {
	default SortElementList getSortProvider() {
		return getBean(R2bHelper.P_BATCH_SORT_PROVIDER);
	}
}
