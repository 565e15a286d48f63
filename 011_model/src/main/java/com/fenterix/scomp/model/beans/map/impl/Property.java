package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A property of a map class, stored in a column of its own (simple) or in a table.
 */
public interface Property extends HasNamespace, HasPersistent, HasUnique, ModelElement, RdfBean {
	default Class getDomain() {
		return getBean(R2bHelper.P_PM_DOMAIN);
	}

	default void setDomain(Class pDomain) {
		setValue(R2bHelper.P_PM_DOMAIN, pDomain);
	}

	default Column getColumn() {
		return getBean(R2bHelper.P_PM_COLUMN);
	}

	default void setColumn(Column pColumn) {
		setValue(R2bHelper.P_PM_COLUMN, pColumn);
	}
}
