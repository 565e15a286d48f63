/*
 * Marker type joining DerivedProperty with RdfBean, adding no members.
 */
package com.fenterix.scomp.csql.beans;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface MinProperty extends DerivedProperty, RdfBean {
}
