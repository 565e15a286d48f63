package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A single-valued property, stored in a column of its class's table.
 */
public interface SimpleProperty extends Property, RdfBean {
}
