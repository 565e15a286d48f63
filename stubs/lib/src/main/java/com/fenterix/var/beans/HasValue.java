// Stand-in for the variable metamodel: what has a text value.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.helper.R2bHelper;

public interface HasValue extends RdfBean {

	default String getValue() {
		return getLiteral(R2bHelper.P_VAR_VALUE);
	}
}
