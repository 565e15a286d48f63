// Stand-in for the persistence runtime's map beans: an object property whose inverse is single-valued.
package com.fenterix.clerk.persistence.map.impl;

import com.fenterix.clerk.persistence.map.helper.R2bHelper;

public interface InverseFunctionalProperty extends Property {

	default Boolean getIsSimple() {
		return getLiteral(R2bHelper.P_PM_IS_SIMPLE);
	}
}
