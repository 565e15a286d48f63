// Stand-in for the persistence runtime's map beans: a column and its type.
package com.fenterix.clerk.persistence.map.impl;

import com.fenterix.clerk.persistence.map.helper.R2bHelper;
import com.fenterix.commons.beans.HasName;

public interface Column extends HasName {

	default ColumnTypeEnum getColumnType() {
		return getBean(R2bHelper.P_PM_COLUMN_TYPE);
	}
}
