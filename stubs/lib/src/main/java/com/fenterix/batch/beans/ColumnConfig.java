// Stand-in for the batch metamodel beans: the bean ColumnConfig.
package com.fenterix.batch.beans;

import com.fenterix.batch.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

public interface ColumnConfig extends RdfBean {
	default ContentHolder getOneColumns() {
		return getBean(R2bHelper.P_BATCH_COLUMNS);
	}

	default String getOnePattern() {
		return getLiteral(R2bHelper.P_BATCH_PATTERN);
	}

	default boolean getIsDefault() {
		return Boolean.TRUE.equals(getLiteral(R2bHelper.P_BATCH_IS_DEFAULT));
	}

	default boolean getExclude() {
		return Boolean.TRUE.equals(getLiteral(R2bHelper.P_BATCH_EXCLUDE));
	}
}
