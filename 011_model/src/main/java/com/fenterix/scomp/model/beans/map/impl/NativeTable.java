package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A table of the project's own database.
 */
public interface NativeTable extends Table, HasVisibility, RdfBean {
}
