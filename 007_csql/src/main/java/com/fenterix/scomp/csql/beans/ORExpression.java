package com.fenterix.scomp.csql.beans;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Interface that contains (code-wisely) only methods related to the OR Expression class.
 */
public interface ORExpression extends MultiExpression, RdfBean {

}
