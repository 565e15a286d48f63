// Stand-in for the visual model metamodel: a class stored in a table of a legacy database.
package com.fenterix.model2.beans;

import com.fenterix.model2.beans.helper.R2bHelper;

public interface LegacyClass extends Class {

	default String getLegacyID() {
		return getLiteral(R2bHelper.P_MODEL_LEGACY_ID);
	}

	default String getOneTable() {
		return getLiteral(R2bHelper.P_MODEL_TABLE);
	}
}
