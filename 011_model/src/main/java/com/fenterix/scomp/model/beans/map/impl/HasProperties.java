/*
 * Reads and writes a bean's ordered property list: getProperties reads it as a list bean of class
 * C_PM_LIST_PROPERTIES, and setProperties stores a given list.
 */
package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A map bean with an ordered list of properties.
 */
public interface HasProperties extends RdfBean {
	default ListProperties getProperties() {
		return getListBean(R2bHelper.P_PM_PROPERTIES, R2bHelper.C_PM_LIST_PROPERTIES);
	}

	default void setProperties(ListProperties pProperties) {
		setValue(R2bHelper.P_PM_PROPERTIES, pProperties);
	}

	default boolean hasProperties() {
		return hasValue(R2bHelper.P_PM_PROPERTIES);
	}
}
