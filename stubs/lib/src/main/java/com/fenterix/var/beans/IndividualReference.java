// Stand-in for the variables metamodel beans: the bean IndividualReference.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.helper.R2bHelper;

public interface IndividualReference extends ContentHolder {
	default RdfBean getIndividualReference() {
		return getBean(R2bHelper.P_VAR_INDIVIDUAL_REFERENCE);
	}
}
