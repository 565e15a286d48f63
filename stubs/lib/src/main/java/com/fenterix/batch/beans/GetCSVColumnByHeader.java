// Stand-in for the batch metamodel beans: the bean GetCSVColumnByHeader.
package com.fenterix.batch.beans;

import com.fenterix.batch.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.Function;

public interface GetCSVColumnByHeader extends Function {
	default ContentHolder getOneHeader() {
		return getBean(R2bHelper.P_BATCH_HEADER);
	}

	default String getInputId() {
		return getLiteral(R2bHelper.P_BATCH_INPUT_ID);
	}
}
