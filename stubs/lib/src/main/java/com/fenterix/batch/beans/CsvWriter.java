// Stand-in for the batch metamodel beans: the bean CsvWriter.
package com.fenterix.batch.beans;

import com.fenterix.batch.beans.helper.R2bHelper;

public interface CsvWriter extends FileWriter {
	default boolean getIncludeHeaders() {
		return Boolean.TRUE.equals(getLiteral(R2bHelper.P_BATCH_INCLUDE_HEADERS));
	}

	default String getTargetDelimiter() {
		return getLiteral(R2bHelper.P_BATCH_TARGET_DELIMITER);
	}
}
