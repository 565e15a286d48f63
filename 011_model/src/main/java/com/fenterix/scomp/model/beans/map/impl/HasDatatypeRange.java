package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A map bean whose values are of a datatype (its URI).
 */
public interface HasDatatypeRange extends RdfBean {
	default String getDatatypeRange() {
		return getLiteral(R2bHelper.P_PM_DATATYPE_RANGE);
	}

	default void setDatatypeRange(String pDatatypeRange) {
		setValue(R2bHelper.P_PM_DATATYPE_RANGE, pDatatypeRange);
	}
}
