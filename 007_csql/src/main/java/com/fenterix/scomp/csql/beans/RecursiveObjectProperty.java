package com.fenterix.scomp.csql.beans;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Interface that contains (code-wisely) only methods related to the Recursive Object Property class.
 */
public interface RecursiveObjectProperty extends ModelProperty, RdfBean {

}
