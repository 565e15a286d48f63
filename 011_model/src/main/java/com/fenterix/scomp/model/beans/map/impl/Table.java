/*
 * Default methods read, write and test a table's column list, all three under P_PM_COLUMNS.
 */
package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.commons.beans.HasName;
import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A table: its name and ordered columns.
 */
public interface Table extends HasName, RdfBean {
	/**
	 * The list comes back typed by C_PM_LIST_COLUMNS, which is passed next to the predicate.
	 */
	default ListColumns getColumns() {
		return getListBean(R2bHelper.P_PM_COLUMNS, R2bHelper.C_PM_LIST_COLUMNS);
	}

	default void setColumns(ListColumns pColumns) {
		setValue(R2bHelper.P_PM_COLUMNS, pColumns);
	}

	default boolean hasColumns() {
		return hasValue(R2bHelper.P_PM_COLUMNS);
	}
}
