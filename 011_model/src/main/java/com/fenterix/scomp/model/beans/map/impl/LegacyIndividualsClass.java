package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * An enumerated class whose individuals are values of a legacy database.
 */
public interface LegacyIndividualsClass extends Class, HasDatatypeRange, RdfBean {
	default void setLegacyIndividuals(ListLegacyIndividuals pLegacyIndividuals) {
		setValue(R2bHelper.P_PM_LEGACY_INDIVIDUALS, pLegacyIndividuals);
	}
}
