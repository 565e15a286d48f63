/*
 * Marker bean type with no members beyond those of RdfBean.
 */
package com.fenterix.scomp.csql.beans.cre;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface Visibility extends RdfBean{

}
