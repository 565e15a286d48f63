// Stand-in for the visual model metamodel: an individual of an enumerated class, with its property values.
package com.fenterix.model2.beans;

import com.fenterix.commons.beans.HasName;
import com.fenterix.model2.beans.helper.R2bHelper;

import java.util.List;

public interface NativeIndividual extends HasName, ModelIndividual {

	default boolean hasDescription() {
		return hasValue(R2bHelper.P_MODEL_DESCRIPTION);
	}

	default String getOneDescription() {
		return getLiteral(R2bHelper.P_MODEL_DESCRIPTION);
	}

	default boolean hasValues() {
		return hasValue(R2bHelper.P_MODEL_VALUES);
	}

	default ListElements<PropertyValueEntry> getValues() {
		List<PropertyValueEntry> entries = getListBeans(R2bHelper.P_MODEL_VALUES);
		return () -> entries;
	}
}
