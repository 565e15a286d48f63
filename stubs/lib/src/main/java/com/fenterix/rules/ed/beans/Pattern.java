// Stand-in for the extended datatype metamodel: a regular expression that a datatype's values match.
package com.fenterix.rules.ed.beans;

import com.fenterix.rules.ed.beans.helper.R2bHelper;

public interface Pattern extends ValidationConstraint {

	default boolean hasRegexp() {
		return hasValue(R2bHelper.P_ED_REGEXP);
	}

	default String getRegexp() {
		return getLiteral(R2bHelper.P_ED_REGEXP);
	}
}
