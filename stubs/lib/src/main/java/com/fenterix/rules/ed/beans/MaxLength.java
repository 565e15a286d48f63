// Stand-in for the extended datatype metamodel: a maximum length.
package com.fenterix.rules.ed.beans;

import com.fenterix.rules.ed.beans.helper.R2bHelper;

public interface MaxLength extends ValidationConstraint {

	default int getIntValue() {
		return ((Number) getLiteral(R2bHelper.P_ED_INT_VALUE)).intValue();
	}
}
