// Stand-in for the batch metamodel beans: the bean PropertyBinding.
package com.fenterix.batch.beans;

import com.fenterix.batch.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

public interface PropertyBinding extends RdfBean {
	default ContentHolder getColumn() {
		return getBean(R2bHelper.P_BATCH_COLUMN);
	}

	default RdfBean getPropertyRef() {
		return getBean(R2bHelper.P_BATCH_PROPERTY_REF);
	}
}
