// Stand-in for the persistence runtime's map beans: one side of a many-to-many object property, stored in a link table.
package com.fenterix.clerk.persistence.map.impl;

import com.fenterix.clerk.persistence.map.helper.R2bHelper;

public interface NativeObjectPropertyMN extends ObjectProperty, NativeProperty {

	default Table getTable() {
		return getBean(R2bHelper.P_PM_TABLE);
	}

	default Column getColDomain() {
		return getBean(R2bHelper.P_PM_COL_DOMAIN);
	}

	default Column getColRange() {
		return getBean(R2bHelper.P_PM_COL_RANGE);
	}
}
