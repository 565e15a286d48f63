// Stand-in for the visual model metamodel beans: the bean ObjectProperty.
package com.fenterix.model2.beans;

import com.fenterix.commons.beans.HasName;
import com.fenterix.model2.beans.helper.R2bHelper;

public interface ObjectProperty extends HasName, Property, HasPersistent, HasVisibility {

	default boolean hasAssociation() {
		return hasValue(R2bHelper.P_MODEL_ASSOCIATION);
	}

	default Association getOneAssociation() {
		return getBean(R2bHelper.P_MODEL_ASSOCIATION);
	}
}
