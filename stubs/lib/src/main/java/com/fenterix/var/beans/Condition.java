// Stand-in for the variable metamodel: a condition.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface Condition extends RdfBean {
}
