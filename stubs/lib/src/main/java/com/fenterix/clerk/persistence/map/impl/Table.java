// Stand-in for the persistence runtime's map beans: a table and its ordered columns.
package com.fenterix.clerk.persistence.map.impl;

import com.fenterix.clerk.persistence.map.helper.R2bHelper;
import com.fenterix.commons.beans.HasName;

import java.util.List;

public interface Table extends HasName {

	default List<Column> getColumns() {
		return getListBeans(R2bHelper.P_PM_COLUMNS);
	}
}
