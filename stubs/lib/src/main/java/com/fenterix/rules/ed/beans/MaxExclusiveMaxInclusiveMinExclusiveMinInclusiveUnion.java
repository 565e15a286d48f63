// Stand-in for the extended datatype metamodel: a bound (max/min, exclusive/inclusive) of a datatype's values.
package com.fenterix.rules.ed.beans;

import com.fenterix.rules.ed.beans.helper.R2bHelper;

public interface MaxExclusiveMaxInclusiveMinExclusiveMinInclusiveUnion extends ValidationConstraint {

	default String getMaxMinValue() {
		return getLiteral(R2bHelper.P_ED_MAX_MIN_VALUE);
	}
}
