// Stand-in for the variables metamodel beans: a bean with assignments out of its parameters.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.helper.R2bHelper;

import java.util.Collection;

public interface HasOutAssignments extends RdfBean {

	default boolean hasOutAssignment() {
		return hasValue(R2bHelper.P_VAR_OUT_ASSIGNMENT);
	}

	default Collection<OutAssignment> getOutAssignment() {
		return getBeans(R2bHelper.P_VAR_OUT_ASSIGNMENT);
	}
}
