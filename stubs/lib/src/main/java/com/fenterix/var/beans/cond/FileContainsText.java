// Stand-in for the variable metamodel: the condition that the file a content holder names contains a text.
package com.fenterix.var.beans.cond;

import com.fenterix.var.beans.ContentHolderBasedCondition;
import com.fenterix.var.beans.HasUsing;
import com.fenterix.var.beans.helper.R2bHelper;

public interface FileContainsText extends ContentHolderBasedCondition, HasUsing {

	default Boolean getIsPattern() {
		return getLiteral(R2bHelper.P_VAR_IS_PATTERN);
	}

	default Boolean getCaseSensitive() {
		return getLiteral(R2bHelper.P_VAR_CASE_SENSITIVE);
	}
}
