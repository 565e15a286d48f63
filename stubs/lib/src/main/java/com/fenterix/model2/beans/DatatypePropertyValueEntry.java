// Stand-in for the visual model metamodel: the literal values of a datatype property for an individual.
package com.fenterix.model2.beans;

import com.fenterix.model2.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;

import java.util.ArrayList;
import java.util.List;

public interface DatatypePropertyValueEntry extends PropertyValueEntry {

	default boolean hasLiteralValues() {
		return hasValue(R2bHelper.P_MODEL_LITERAL_VALUES);
	}

	default String getOneLiteralValues() {
		return getValue(R2bHelper.P_MODEL_LITERAL_VALUES).asLiteral().getValue();
	}

	/** The lexical forms of the values. */
	default List<String> getLiteralValues() {
		List<String> values = new ArrayList<String>();
		for (Element value : getValues(R2bHelper.P_MODEL_LITERAL_VALUES)) {
			values.add(value.asLiteral().getValue());
		}
		return values;
	}
}
