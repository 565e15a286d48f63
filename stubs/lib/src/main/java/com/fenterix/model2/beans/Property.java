// Stand-in for the visual model metamodel: a property of a class, with its multiplicities, domain and range.
package com.fenterix.model2.beans;

import com.fenterix.model2.beans.helper.R2bHelper;
import com.fenterix.rules.ed.beans.Range;

public interface Property extends ModelElement {

	default boolean hasMinMultiplicity() {
		return hasValue(R2bHelper.P_MODEL_MIN_MULTIPLICITY);
	}

	default Number getMinMultiplicity() {
		return getLiteral(R2bHelper.P_MODEL_MIN_MULTIPLICITY);
	}

	default boolean hasMaxMultiplicity() {
		return hasValue(R2bHelper.P_MODEL_MAX_MULTIPLICITY);
	}

	default Number getMaxMultiplicity() {
		return getLiteral(R2bHelper.P_MODEL_MAX_MULTIPLICITY);
	}

	default Class getDomain() {
		return getBean(R2bHelper.P_MODEL_DOMAIN);
	}

	default Range getRange() {
		return getBean(R2bHelper.P_MODEL_RANGE);
	}
}
