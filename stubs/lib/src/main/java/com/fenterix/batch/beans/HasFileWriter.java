// Stand-in for the batch metamodel beans: the bean HasFileWriter.
package com.fenterix.batch.beans;

import com.fenterix.batch.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface HasFileWriter extends RdfBean {
	default FileWriter getOneWriter() {
		return getBean(R2bHelper.P_BATCH_WRITER);
	}
}
