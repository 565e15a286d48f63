// Stand-in for the persistence runtime's map beans: a property whose values are instances of a class.
package com.fenterix.clerk.persistence.map.impl;

import com.fenterix.clerk.persistence.map.helper.R2bHelper;

public interface ObjectProperty extends Property {

	default Class getObjectRange() {
		return getBean(R2bHelper.P_PM_OBJECT_RANGE);
	}
}
