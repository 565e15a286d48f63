/*
 * Default methods keep the range class and the inverse property of an object property, each under
 * its own predicate.
 */
package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A property whose values are instances of a class.
 */
public interface ObjectProperty extends Property, RdfBean {
	default Class getObjectRange() {
		return getBean(R2bHelper.P_PM_OBJECT_RANGE);
	}

	default void setObjectRange(Class pObjectRange) {
		setValue(R2bHelper.P_PM_OBJECT_RANGE, pObjectRange);
	}

	/**
	 * The inverse is read back as an ObjectProperty bean, the same type that setInverseOf takes.
	 */
	default ObjectProperty getInverseOf() {
		return getBean(R2bHelper.P_PM_INVERSE_OF);
	}

	default void setInverseOf(ObjectProperty pInverseOf) {
		setValue(R2bHelper.P_PM_INVERSE_OF, pInverseOf);
	}
}
