// Stand-in for the persistence runtime's map beans: the public or private view of a native class, with its table.
package com.fenterix.clerk.persistence.map.impl;

import com.fenterix.clerk.persistence.map.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface VisibilityClass extends RdfBean {

	default Table getTable() {
		return getBean(R2bHelper.P_PM_TABLE);
	}
}
