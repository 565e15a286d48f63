package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A multi-valued object property of a legacy class whose inverse is single-valued.
 */
public interface LegacyObjectPropertyInverseFunctional extends ObjectProperty, LegacyProperty, InverseFunctionalProperty, RdfBean {
}
