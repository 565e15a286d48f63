// Stand-in for the persistence runtime's map beans: a class of the map, made from a class of the model.
package com.fenterix.clerk.persistence.map.impl;

import com.fenterix.clerk.persistence.map.helper.R2bHelper;
import com.fenterix.commons.beans.HasName;

import java.util.List;

public interface Class extends HasName {

	default String getDesignUriRef() {
		return getLiteral(R2bHelper.P_PM_DESIGN_URI_REF);
	}

	default String getRuntimeUriRef() {
		return getLiteral(R2bHelper.P_PM_RUNTIME_URI_REF);
	}

	default String getNamespace() {
		return getLiteral(R2bHelper.P_PM_NAMESPACE);
	}

	default Boolean getPersistent() {
		return getLiteral(R2bHelper.P_PM_PERSISTENT);
	}

	default boolean hasPersistent() {
		return hasValue(R2bHelper.P_PM_PERSISTENT);
	}

	default Boolean getMassiveDeleteAllowed() {
		return getLiteral(R2bHelper.P_PM_MASSIVE_DELETE_ALLOWED);
	}

	default boolean hasMassiveDeleteAllowed() {
		return hasValue(R2bHelper.P_PM_MASSIVE_DELETE_ALLOWED);
	}

	default List<Property> getProperties() {
		return getListBeans(R2bHelper.P_PM_PROPERTIES);
	}
}
