// Stand-in for the batch metamodel beans: the bean ParseCsv2Query.
package com.fenterix.batch.beans;

import com.fenterix.batch.beans.helper.R2bHelper;
import com.fenterix.model2.beans.Class;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ContentHolder;

public interface ParseCsv2Query extends Command, HasFileReader {
	default ContentHolder getErrorFile() {
		return getBean(R2bHelper.P_BATCH_ERROR_FILE);
	}

	default String getInputId() {
		return getLiteral(R2bHelper.P_BATCH_INPUT_ID);
	}

	default Class getOneClassRef() {
		return getBean(R2bHelper.P_BATCH_CLASS_REF);
	}
}
