package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A column type of the map: the type of the ColumnTypeEnum constants.
 */
public interface ColumnType extends RdfBean {
}
