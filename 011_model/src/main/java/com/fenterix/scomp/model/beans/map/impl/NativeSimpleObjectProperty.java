package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A single-valued object property of a native class: a column holding the key of the value.
 */
public interface NativeSimpleObjectProperty extends ObjectProperty, SimpleProperty, NativeProperty, RdfBean {
}
