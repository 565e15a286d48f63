// Stand-in for the batch metamodel beans: the bean HasFileReader.
package com.fenterix.batch.beans;

import com.fenterix.batch.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface HasFileReader extends RdfBean {
	default FileReader getOneReader() {
		return getBean(R2bHelper.P_BATCH_READER);
	}
}
