// Stand-in for the extended datatype metamodel: what a property ranges over (a datatype here).
package com.fenterix.rules.ed.beans;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface Range extends RdfBean {
}
