package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A multi-valued datatype property of a native class, stored in a table of its own.
 */
public interface NativeMultipleDatatypeProperty extends HasTable, NativeProperty, DatatypeProperty, RdfBean {
}
