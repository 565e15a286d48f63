// Stand-in for the extended datatype metamodel: the total and fraction digit counts of a number.
package com.fenterix.rules.ed.beans;

import com.fenterix.rules.ed.beans.helper.R2bHelper;

public interface Digits extends ValidationConstraint {

	default boolean hasTotal() {
		return hasValue(R2bHelper.P_ED_TOTAL);
	}

	default Integer getOneTotal() {
		Number total = getLiteral(R2bHelper.P_ED_TOTAL);
		return total == null ? null : total.intValue();
	}

	default boolean hasFraction() {
		return hasValue(R2bHelper.P_ED_FRACTION);
	}

	default Integer getOneFraction() {
		Number fraction = getLiteral(R2bHelper.P_ED_FRACTION);
		return fraction == null ? null : fraction.intValue();
	}
}
