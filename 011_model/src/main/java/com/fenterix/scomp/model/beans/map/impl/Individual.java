package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * An individual of the model.
 */
public interface Individual extends ModelElement, RdfBean {
}
