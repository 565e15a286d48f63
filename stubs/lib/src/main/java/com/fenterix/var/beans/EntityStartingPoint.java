// Stand-in for the variables metamodel beans: the bean EntityStartingPoint.
package com.fenterix.var.beans;

import com.fenterix.csql2.beans.IResource;
import com.fenterix.var.beans.helper.R2bHelper;

public interface EntityStartingPoint extends StartingPoint {
	default IResource getOneIResourceStartPoint() {
		return getBean(R2bHelper.P_VAR_I_RESOURCE_START_POINT);
	}

	default boolean hasEntity() {
		return hasValue(R2bHelper.P_VAR_ENTITY);
	}

	default ContentHolder getEntity() {
		return getBean(R2bHelper.P_VAR_ENTITY);
	}
}
