// Stand-in for the visual model metamodel: an index of a class over ordered properties.
package com.fenterix.model2.beans;

import com.fenterix.commons.beans.HasName;
import com.fenterix.model2.beans.helper.R2bHelper;

import java.util.List;

public interface Index extends HasName {

	/** False unless set. */
	default Boolean getUnique() {
		return Boolean.TRUE.equals(getLiteral(R2bHelper.P_MODEL_UNIQUE));
	}

	default boolean hasAddPrimaryKey() {
		return hasValue(R2bHelper.P_MODEL_ADD_PRIMARY_KEY);
	}

	default Boolean getAddPrimaryKey() {
		return getLiteral(R2bHelper.P_MODEL_ADD_PRIMARY_KEY);
	}

	default ListElements<OrderElement> getIndexProperties() {
		List<OrderElement> elements = getListBeans(R2bHelper.P_MODEL_INDEX_PROPERTIES);
		return () -> elements;
	}
}
