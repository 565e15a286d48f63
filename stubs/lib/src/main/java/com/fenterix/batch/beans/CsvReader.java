// Stand-in for the batch metamodel beans: the bean CsvReader.
package com.fenterix.batch.beans;

import com.fenterix.batch.beans.helper.R2bHelper;

public interface CsvReader extends FileReader {
	default String getSourceDelimiter() {
		return getLiteral(R2bHelper.P_BATCH_SOURCE_DELIMITER);
	}

	default String getSourceComment() {
		return getLiteral(R2bHelper.P_BATCH_SOURCE_COMMENT);
	}

	default boolean getReadHeaders() {
		return Boolean.TRUE.equals(getLiteral(R2bHelper.P_BATCH_READ_HEADERS));
	}
}
