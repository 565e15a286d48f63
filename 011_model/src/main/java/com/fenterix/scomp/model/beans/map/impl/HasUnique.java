package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A map bean whose values are unique or not.
 */
public interface HasUnique extends RdfBean {
	default Boolean getUnique() {
		return getLiteral(R2bHelper.P_PM_UNIQUE);
	}

	default void setUnique(Boolean pUnique) {
		setValue(R2bHelper.P_PM_UNIQUE, pUnique);
	}
}
