// Stand-in for the variable metamodel: a comparison of a content holder with another one.
package com.fenterix.var.beans.cond;

import com.fenterix.var.beans.ContentHolderBasedCondition;
import com.fenterix.var.beans.HasUsing;
import com.fenterix.var.beans.helper.R2bHelper;

public interface Compare extends ContentHolderBasedCondition, HasUsing {

	default boolean hasCompareBoundary() {
		return hasValue(R2bHelper.P_COND_COMPARE_BOUNDARY);
	}

	default CompareBoundaryEnum getCompareBoundary() {
		return getEnum(R2bHelper.P_COND_COMPARE_BOUNDARY, CompareBoundaryEnum.class);
	}
}
