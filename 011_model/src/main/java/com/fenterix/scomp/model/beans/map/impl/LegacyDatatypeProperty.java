package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A datatype property of a legacy class, stored in a field of its table.
 */
public interface LegacyDatatypeProperty extends LegacyProperty, SimpleProperty, DatatypeProperty, RdfBean {
}
