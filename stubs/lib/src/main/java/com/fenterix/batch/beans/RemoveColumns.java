// Stand-in for the batch metamodel beans: the bean RemoveColumns.
package com.fenterix.batch.beans;

import com.fenterix.batch.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.HasUsing;

import java.util.Collection;

public interface RemoveColumns extends FileCommand, HasUsing {
	default Collection<ColumnConfig> getColumnConfigurations() {
		return getBeans(R2bHelper.P_BATCH_COLUMN_CONFIGURATIONS);
	}

	default ContentHolder getOneColumnDefault() {
		return getBean(R2bHelper.P_BATCH_COLUMN_DEFAULT);
	}

	default String getInputId() {
		return getLiteral(R2bHelper.P_BATCH_INPUT_ID);
	}

	default boolean getHeaderIdentification() {
		return Boolean.TRUE.equals(getLiteral(R2bHelper.P_BATCH_HEADER_IDENTIFICATION));
	}
}
