// Stand-in for the batch metamodel beans: the bean FileReader.
package com.fenterix.batch.beans;

import com.fenterix.batch.beans.helper.R2bHelper;
import com.fenterix.var.beans.ApplyOnContentHolder;

public interface FileReader extends ApplyOnContentHolder {
	default String getSourceEncoding() {
		return getLiteral(R2bHelper.P_BATCH_SOURCE_ENCODING);
	}
}
