// Stand-in for the CSQL metamodel beans: a property of a query (what a path may end on).
package com.fenterix.csql2.beans;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface Property extends RdfBean {
}
