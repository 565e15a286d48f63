// Stand-in for the CSQL metamodel beans: a query parameter.
package com.fenterix.csql2.beans;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface Parameter extends RdfBean {
}
