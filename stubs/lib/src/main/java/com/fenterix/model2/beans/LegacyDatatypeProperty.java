// Stand-in for the visual model metamodel: a datatype property of a legacy class, stored in a field of its table.
package com.fenterix.model2.beans;

import com.fenterix.model2.beans.helper.R2bHelper;

public interface LegacyDatatypeProperty extends DatatypeProperty {

	default boolean hasIsPrimaryKey() {
		return hasValue(R2bHelper.P_MODEL_IS_PRIMARY_KEY);
	}

	default Boolean getIsPrimaryKey() {
		return getLiteral(R2bHelper.P_MODEL_IS_PRIMARY_KEY);
	}

	default String getField() {
		return getLiteral(R2bHelper.P_MODEL_FIELD);
	}
}
