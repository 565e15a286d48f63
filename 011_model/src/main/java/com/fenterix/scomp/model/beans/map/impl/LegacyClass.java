package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A class stored in a table of a legacy database.
 */
public interface LegacyClass extends HasTable, Class, RdfBean {
	default void setLegacyID(String pLegacyID) {
		setValue(R2bHelper.P_PM_LEGACY_ID, pLegacyID);
	}

	default void setPrimaryKeys(ListProperties pPrimaryKeys) {
		setValue(R2bHelper.P_PM_PRIMARY_KEYS, pPrimaryKeys);
	}
}
