package com.fenterix.scomp.csql.beans;

import com.fenterix.commons.beans.HasName;
import com.fenterix.scomp.csql.beans.cre.HasIsStringValue;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Interface that contains (code-wisely) only methods related to the Parameter class.
 */
public interface Parameter extends HasName, HasIsStringValue, HasOptional, SecondArgument, RdfBean {

}
