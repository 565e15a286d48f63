// Stand-in for the variables metamodel beans: the bean ContentDescription.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.helper.R2bHelper;

public interface ContentDescription extends RdfBean {
}
