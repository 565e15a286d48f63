package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A map bean that is stored in the database or not.
 */
public interface HasPersistent extends RdfBean {
	default Boolean getPersistent() {
		return getLiteral(R2bHelper.P_PM_PERSISTENT);
	}

	default void setPersistent(Boolean pPersistent) {
		setValue(R2bHelper.P_PM_PERSISTENT, pPersistent);
	}

	default boolean hasPersistent() {
		return hasValue(R2bHelper.P_PM_PERSISTENT);
	}
}
