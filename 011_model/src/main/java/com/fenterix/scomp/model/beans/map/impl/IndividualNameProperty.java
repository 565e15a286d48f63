package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * The name column of the individuals of an enumerated class.
 */
public interface IndividualNameProperty extends NativeSimpleDatatypeProperty, RdfBean {
}
