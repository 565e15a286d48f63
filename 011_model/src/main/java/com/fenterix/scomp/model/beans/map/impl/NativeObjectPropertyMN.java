package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * One side of a many-to-many object property, stored in a link table shared with its inverse.
 */
public interface NativeObjectPropertyMN extends ObjectProperty, HasTable, HasColumnsDomainRange, NativeProperty, RdfBean {
	default Boolean getPrincipalProperty() {
		return getLiteral(R2bHelper.P_PM_PRINCIPAL_PROPERTY);
	}

	default void setPrincipalProperty(Boolean pPrincipalProperty) {
		setValue(R2bHelper.P_PM_PRINCIPAL_PROPERTY, pPrincipalProperty);
	}
}
