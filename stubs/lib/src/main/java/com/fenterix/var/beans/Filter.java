// Stand-in for the variable metamodel: the filter of a path step.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.helper.R2bHelper;

public interface Filter extends RdfBean {

	default Condition getOneCondition() {
		return getBean(R2bHelper.P_VAR_CONDITION);
	}
}
