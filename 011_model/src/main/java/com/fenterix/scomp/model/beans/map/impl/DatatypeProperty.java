/*
 * Adds to a datatype property a setter for its format, stored under P_PM_FORMAT.
 */
package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A property whose values are literals.
 */
public interface DatatypeProperty extends Property, HasDatatypeRange, RdfBean {
	default void setFormat(String pFormat) {
		setValue(R2bHelper.P_PM_FORMAT, pFormat);
	}
}
