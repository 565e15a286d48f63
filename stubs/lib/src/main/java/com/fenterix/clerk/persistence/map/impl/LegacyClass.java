// Stand-in for the persistence runtime's map beans: a class stored in a table of a legacy database.
package com.fenterix.clerk.persistence.map.impl;

import com.fenterix.clerk.persistence.map.helper.R2bHelper;

import java.util.List;

public interface LegacyClass extends Class {

	default String getLegacyID() {
		return getLiteral(R2bHelper.P_PM_LEGACY_ID);
	}

	default Table getTable() {
		return getBean(R2bHelper.P_PM_TABLE);
	}

	/** The key properties of the legacy table. */
	default ListProperties getPrimaryKeys() {
		List<Property> keys = getListBeans(R2bHelper.P_PM_PRIMARY_KEYS);
		return () -> keys;
	}
}
