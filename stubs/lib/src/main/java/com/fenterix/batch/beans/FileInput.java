// Stand-in for the batch metamodel beans: the bean FileInput.
package com.fenterix.batch.beans;

import com.fenterix.batch.beans.helper.R2bHelper;

public interface FileInput extends HasFileReader {
	default String getInputId() {
		return getLiteral(R2bHelper.P_BATCH_INPUT_ID);
	}
}
