// Stand-in for the batch metamodel beans: the bean FileWriter.
package com.fenterix.batch.beans;

import com.fenterix.batch.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

public interface FileWriter extends RdfBean {
	default ContentHolder getOneCaptureInto() {
		return getBean(R2bHelper.P_BATCH_CAPTURE_INTO);
	}

	default String getTargetEncoding() {
		return getLiteral(R2bHelper.P_BATCH_TARGET_ENCODING);
	}
}
