/*
 * Marker interface joining NativeTable and RdfBean, with no members of its own.
 */
package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface MNTable extends NativeTable, RdfBean {

}
