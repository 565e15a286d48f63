// Stand-in for the extended datatype metamodel: a mask, the format constraint of an extended datatype.
package com.fenterix.rules.ed.beans;

import com.fenterix.rules.ed.beans.helper.R2bHelper;

public interface Mask extends FormatConstraint {

	default String getMask() {
		return getLiteral(R2bHelper.P_ED_MASK);
	}

	default boolean hasTip() {
		return hasValue(R2bHelper.P_ED_TIP);
	}

	default String getOneTip() {
		return getLiteral(R2bHelper.P_ED_TIP);
	}
}
