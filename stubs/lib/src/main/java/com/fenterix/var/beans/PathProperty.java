// Stand-in for the variable metamodel: a property step of a path (of the model, or of a CSQL query).
package com.fenterix.var.beans;

import com.fenterix.csql2.beans.Property;
import com.fenterix.var.beans.helper.R2bHelper;

public interface PathProperty extends HasFilter {

	default boolean hasProperty() {
		return hasValue(R2bHelper.P_VAR_PROPERTY);
	}

	default boolean hasQueryProperty() {
		return hasValue(R2bHelper.P_VAR_QUERY_PROPERTY);
	}

	default Property getOneQueryProperty() {
		return getBean(R2bHelper.P_VAR_QUERY_PROPERTY);
	}
}
