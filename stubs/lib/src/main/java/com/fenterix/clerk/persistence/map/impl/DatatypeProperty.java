// Stand-in for the persistence runtime's map beans: a property whose values are literals of a datatype (its URI).
package com.fenterix.clerk.persistence.map.impl;

import com.fenterix.clerk.persistence.map.helper.R2bHelper;

public interface DatatypeProperty extends Property {

	default String getDatatypeRange() {
		return getLiteral(R2bHelper.P_PM_DATATYPE_RANGE);
	}
}
