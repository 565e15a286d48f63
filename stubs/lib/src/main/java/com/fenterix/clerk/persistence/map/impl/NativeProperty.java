// Stand-in for the persistence runtime's map beans: a property of a native class, seen publicly or privately.
package com.fenterix.clerk.persistence.map.impl;

import com.fenterix.clerk.persistence.map.helper.R2bHelper;

public interface NativeProperty extends Property {

	default VisibilityEnum getVisibility() {
		return getBean(R2bHelper.P_PM_VISIBILITY);
	}
}
