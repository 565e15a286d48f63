// Stand-in for the variable metamodel: a comparison of a text with another one.
package com.fenterix.var.beans.cond;

import com.fenterix.var.beans.ContentHolderBasedCondition;
import com.fenterix.var.beans.HasUsing;
import com.fenterix.var.beans.helper.R2bHelper;

public interface StringCompare extends ContentHolderBasedCondition, HasUsing {

	default boolean hasStringCompareBoundary() {
		return hasValue(R2bHelper.P_COND_STRING_COMPARE_BOUNDARY);
	}

	default StringCompareBoundaryEnum getStringCompareBoundary() {
		return getEnum(R2bHelper.P_COND_STRING_COMPARE_BOUNDARY, StringCompareBoundaryEnum.class);
	}
}
