// Stand-in for the persistence runtime's map beans: a class stored in the project's own tables, one visibility class per visibility.
package com.fenterix.clerk.persistence.map.impl;

import com.fenterix.clerk.persistence.map.helper.R2bHelper;

public interface NativeClass extends Class {

	default Boolean getEnumerated() {
		return getLiteral(R2bHelper.P_PM_ENUMERATED);
	}

	default boolean hasEnumerated() {
		return hasValue(R2bHelper.P_PM_ENUMERATED);
	}

	default Boolean getAuxiliarData() {
		return getLiteral(R2bHelper.P_PM_AUXILIAR_DATA);
	}

	default boolean hasAuxiliarData() {
		return hasValue(R2bHelper.P_PM_AUXILIAR_DATA);
	}

	default Property getOneIndividualIdProperty() {
		return getBean(R2bHelper.P_PM_INDIVIDUAL_ID_PROPERTY);
	}

	default VisibilityClass getPublicVisibilityClass() {
		return getBean(R2bHelper.P_PM_PUBLIC_VISIBILITY_CLASS);
	}

	default boolean hasPublicVisibilityClass() {
		return hasValue(R2bHelper.P_PM_PUBLIC_VISIBILITY_CLASS);
	}

	default VisibilityClass getOnePrivateVisibilityClass() {
		return getBean(R2bHelper.P_PM_PRIVATE_VISIBILITY_CLASS);
	}

	default boolean hasPrivateVisibilityClass() {
		return hasValue(R2bHelper.P_PM_PRIVATE_VISIBILITY_CLASS);
	}
}
