// Stand-in for the batch metamodel beans: the bean FixedPosition.
package com.fenterix.batch.beans;

import com.fenterix.batch.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

public interface FixedPosition extends RdfBean {
	default ContentHolder getInitialPosition() {
		return getBean(R2bHelper.P_BATCH_INITIAL_POSITION);
	}

	default ContentHolder getLength() {
		return getBean(R2bHelper.P_BATCH_LENGTH);
	}
}
