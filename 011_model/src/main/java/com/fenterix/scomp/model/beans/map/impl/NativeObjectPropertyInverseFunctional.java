package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A multi-valued object property of a native class whose inverse is single-valued.
 */
public interface NativeObjectPropertyInverseFunctional extends ObjectProperty, NativeProperty, InverseFunctionalProperty, RdfBean {
}
