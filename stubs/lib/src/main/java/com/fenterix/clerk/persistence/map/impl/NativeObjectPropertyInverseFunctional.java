// Stand-in for the persistence runtime's map beans: a multi-valued object property of a native class whose inverse is single-valued.
package com.fenterix.clerk.persistence.map.impl;

import com.fenterix.clerk.persistence.map.helper.R2bHelper;

public interface NativeObjectPropertyInverseFunctional extends ObjectProperty, NativeProperty, InverseFunctionalProperty {

	/** The single-valued property of the range class that this one is the inverse of (it holds the column). */
	default ObjectProperty getInverseOf() {
		return getBean(R2bHelper.P_PM_INVERSE_OF);
	}
}
