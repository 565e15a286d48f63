package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * An individual of a legacy enumerated class.
 */
public interface LegacyIndividual extends Individual, RdfBean {
	void generateFromOWLSchema(com.fenterix.model2.beans.LegacyIndividual pModelIndiv, com.fenterix.model2.beans.Class pModelClass) throws Exception;
}
