package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * The id column of the individuals of an enumerated class.
 */
public interface IndividualIdProperty extends NativeSimpleDatatypeProperty, RdfBean {
}
