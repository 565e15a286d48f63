// Stand-in for the CSQL metamodel beans: the bean Resource.
package com.fenterix.csql2.beans;

import com.fenterix.csql2.beans.helper.R2bHelper;

public interface Resource extends IResource {
}
