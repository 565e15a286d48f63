package com.fenterix.scomp.csql.beans;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Interface that contains (code-wisely) only methods related to the Expression class.
 * <p>
 * The complement methods (which are common to other classes, accordingly to OWL inheritance) are at the AbstractExpression class.
 */
public interface Expression extends RdfBean {

}
