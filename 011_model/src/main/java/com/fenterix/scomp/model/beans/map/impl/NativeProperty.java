package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A property of a native class, seen publicly or privately.
 */
public interface NativeProperty extends Property, HasVisibility, RdfBean {
}
