// Stand-in for the batch metamodel beans: the bean AddRow.
package com.fenterix.batch.beans;

import com.fenterix.batch.beans.helper.R2bHelper;
import com.fenterix.var.beans.HasUsingAsPos;

import java.util.Collection;

public interface AddRow extends FileCommand, HasUsingAsPos {
	default Collection<CsvColumnParameter> getParameters() {
		return getBeans(R2bHelper.P_BATCH_PARAMETERS);
	}
}
