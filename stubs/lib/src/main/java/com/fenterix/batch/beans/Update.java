// Stand-in for the batch metamodel beans: the bean Update.
package com.fenterix.batch.beans;

import com.fenterix.batch.beans.helper.R2bHelper;
import com.fenterix.var.beans.HasUsing;

import java.util.Collection;

public interface Update extends FileCommand, HasUsing {
	default Collection<CsvColumnParameter> getParameters() {
		return getBeans(R2bHelper.P_BATCH_PARAMETERS);
	}

	default String getInputId() {
		return getLiteral(R2bHelper.P_BATCH_INPUT_ID);
	}
}
