// Stand-in for the visual model metamodel: an enumerated class whose individuals are values of a legacy database.
package com.fenterix.model2.beans;

import com.fenterix.model2.beans.helper.R2bHelper;
import com.fenterix.rules.ed.beans.Range;

import java.util.List;

public interface LegacyEnumeratedClass extends Class {

	default Range getRange() {
		return getBean(R2bHelper.P_MODEL_RANGE);
	}

	default ListElements<LegacyIndividual> getLegacyIndividuals() {
		List<LegacyIndividual> individuals = getListBeans(R2bHelper.P_MODEL_LEGACY_INDIVIDUALS);
		return () -> individuals;
	}
}
