package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A link table, or its property: the column of the owner and the column of the value.
 */
public interface HasColumnsDomainRange extends RdfBean {
	default Column getColDomain() {
		return getBean(R2bHelper.P_PM_COL_DOMAIN);
	}

	default void setColDomain(Column pColDomain) {
		setValue(R2bHelper.P_PM_COL_DOMAIN, pColDomain);
	}

	default Column getColRange() {
		return getBean(R2bHelper.P_PM_COL_RANGE);
	}

	default void setColRange(Column pColRange) {
		setValue(R2bHelper.P_PM_COL_RANGE, pColRange);
	}
}
