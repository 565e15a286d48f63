// Stand-in for the CSQL metamodel beans: the bean IResource.
package com.fenterix.csql2.beans;

import com.fenterix.csql2.beans.helper.R2bHelper;
import com.fenterix.model2.beans.Class;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface IResource extends RdfBean {
	default Class getModelClass() {
		return getBean(R2bHelper.P_CSQL_MODEL_CLASS);
	}
}
