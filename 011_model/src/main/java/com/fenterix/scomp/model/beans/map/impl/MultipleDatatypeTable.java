package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * The table of a multi-valued datatype property.
 */
public interface MultipleDatatypeTable extends NativeTable, HasColumnsDomainRange, RdfBean {
}
