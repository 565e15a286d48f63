package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A map bean stored in a table of its own.
 */
public interface HasTable extends RdfBean {
	default Table getTable() {
		return getBean(R2bHelper.P_PM_TABLE);
	}

	default void setTable(Table pTable) {
		setValue(R2bHelper.P_PM_TABLE, pTable);
	}

	default boolean hasTable() {
		return hasValue(R2bHelper.P_PM_TABLE);
	}
}
