// Stand-in for the extended datatype metamodel: a constraint that restricts the values of a datatype.
package com.fenterix.rules.ed.beans;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface ValidationConstraint extends RdfBean {
}
