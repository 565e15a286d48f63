/*
 * Reads and writes a bean's visibility as a VisibilityEnum bean value under P_PM_VISIBILITY.
 */
package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A map bean seen publicly or privately.
 */
public interface HasVisibility extends RdfBean {
	default VisibilityEnum getVisibility() {
		return getBean(R2bHelper.P_PM_VISIBILITY);
	}

	default void setVisibility(VisibilityEnum pVisibility) {
		setValue(R2bHelper.P_PM_VISIBILITY, pVisibility);
	}

	/**
	 * Lets callers check for a value before reading it with getBean.
	 */
	default boolean hasVisibility() {
		return hasValue(R2bHelper.P_PM_VISIBILITY);
	}
}
