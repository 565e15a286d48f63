/*
 * Stores and reads the is-simple flag of an inverse-functional property as a Boolean literal under
 * P_PM_IS_SIMPLE; it has no has or remove method.
 */
package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * An object property whose inverse is single-valued.
 */
public interface InverseFunctionalProperty extends Property, RdfBean {
	default Boolean getIsSimple() {
		return getLiteral(R2bHelper.P_PM_IS_SIMPLE);
	}

	default void setIsSimple(Boolean pIsSimple) {
		setValue(R2bHelper.P_PM_IS_SIMPLE, pIsSimple);
	}
}
