// Stand-in for the persistence runtime's map beans: a multi-valued datatype property of a native class, stored in a table of its own.
package com.fenterix.clerk.persistence.map.impl;

import com.fenterix.clerk.persistence.map.helper.R2bHelper;

public interface NativeMultipleDatatypeProperty extends NativeProperty, DatatypeProperty {

	default Table getTable() {
		return getBean(R2bHelper.P_PM_TABLE);
	}
}
