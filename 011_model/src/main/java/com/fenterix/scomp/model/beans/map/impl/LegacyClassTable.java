package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * The table of a legacy class.
 */
public interface LegacyClassTable extends ClassTable, RdfBean {
	void generateFromOWLSchema(String pLegacyTableName);
}
