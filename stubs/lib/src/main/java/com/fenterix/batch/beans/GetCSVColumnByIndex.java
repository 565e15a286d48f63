// Stand-in for the batch metamodel beans: the bean GetCSVColumnByIndex.
package com.fenterix.batch.beans;

import com.fenterix.batch.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.Function;

public interface GetCSVColumnByIndex extends Function {
	default ContentHolder getIndex() {
		return getBean(R2bHelper.P_BATCH_INDEX);
	}

	default String getInputId() {
		return getLiteral(R2bHelper.P_BATCH_INPUT_ID);
	}
}
