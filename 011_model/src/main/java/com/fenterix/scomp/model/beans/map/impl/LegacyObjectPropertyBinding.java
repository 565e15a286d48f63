package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A pair of fields that binds a legacy object property: one of the domain's table, one of the range's.
 */
public interface LegacyObjectPropertyBinding extends RdfBean {
	default void setDomainField(String pDomainField) {
		setValue(R2bHelper.P_PM_DOMAIN_FIELD, pDomainField);
	}

	default void setRangeField(String pRangeField) {
		setValue(R2bHelper.P_PM_RANGE_FIELD, pRangeField);
	}
}
