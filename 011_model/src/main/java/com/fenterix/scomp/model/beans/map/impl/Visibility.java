package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A visibility of the map: the type of the VisibilityEnum constants.
 */
public interface Visibility extends RdfBean {
}
