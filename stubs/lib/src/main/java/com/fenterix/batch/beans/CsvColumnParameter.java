// Stand-in for the batch metamodel beans: the bean CsvColumnParameter.
package com.fenterix.batch.beans;

import com.fenterix.batch.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

public interface CsvColumnParameter extends RdfBean {
	default boolean getHeaderIdentification() {
		return Boolean.TRUE.equals(getLiteral(R2bHelper.P_BATCH_HEADER_IDENTIFICATION));
	}

	default ContentHolder getIndex() {
		return getBean(R2bHelper.P_BATCH_INDEX);
	}

	default ContentHolder getValue() {
		return getBean(R2bHelper.P_BATCH_VALUE);
	}
}
