// Stand-in for the persistence runtime's map beans: a property of a map class, stored in a column of its own or in a table.
package com.fenterix.clerk.persistence.map.impl;

import com.fenterix.clerk.persistence.map.helper.R2bHelper;
import com.fenterix.commons.beans.HasName;

public interface Property extends HasName {

	default String getDesignUriRef() {
		return getLiteral(R2bHelper.P_PM_DESIGN_URI_REF);
	}

	default Class getDomain() {
		return getBean(R2bHelper.P_PM_DOMAIN);
	}

	default Column getColumn() {
		return getBean(R2bHelper.P_PM_COLUMN);
	}
}
