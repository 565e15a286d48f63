package com.fenterix.scomp.csql.beans;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Interface that contains (code-wisely) only methods related to the Expression Operation class.
 */
public interface ExpressionOperation extends RdfBean {

}
