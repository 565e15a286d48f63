// Stand-in for the visual model metamodel: the individuals that are the values of an object property for an individual.
package com.fenterix.model2.beans;

import com.fenterix.model2.beans.helper.R2bHelper;

import java.util.List;

public interface ObjectPropertyValueEntry extends PropertyValueEntry {

	default List<NativeIndividual> getIndividualValues() {
		return getBeans(R2bHelper.P_MODEL_INDIVIDUAL_VALUES);
	}
}
