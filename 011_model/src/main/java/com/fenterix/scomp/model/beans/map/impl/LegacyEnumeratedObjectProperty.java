package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * An object property of a legacy class whose values are legacy individuals.
 */
public interface LegacyEnumeratedObjectProperty extends ObjectProperty, LegacyProperty, RdfBean {
}
