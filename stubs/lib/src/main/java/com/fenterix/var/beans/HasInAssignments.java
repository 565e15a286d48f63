// Stand-in for the variables metamodel beans: a bean with assignments into its parameters.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.helper.R2bHelper;

import java.util.Collection;

public interface HasInAssignments extends RdfBean {

	default boolean hasInAssignment() {
		return hasValue(R2bHelper.P_VAR_IN_ASSIGNMENT);
	}

	default Collection<InAssignment> getInAssignment() {
		return getBeans(R2bHelper.P_VAR_IN_ASSIGNMENT);
	}
}
