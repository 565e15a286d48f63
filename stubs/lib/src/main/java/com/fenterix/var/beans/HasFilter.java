// Stand-in for the variable metamodel: a step of a path, which may be filtered.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.helper.R2bHelper;

public interface HasFilter extends RdfBean {

	default boolean hasFilter() {
		return hasValue(R2bHelper.P_VAR_FILTER);
	}

	default Filter getOneFilter() {
		return getBean(R2bHelper.P_VAR_FILTER);
	}
}
