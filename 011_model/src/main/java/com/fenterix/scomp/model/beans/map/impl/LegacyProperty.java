package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A property of a legacy class.
 */
public interface LegacyProperty extends Property, RdfBean {
	String getPropertyType();
}
