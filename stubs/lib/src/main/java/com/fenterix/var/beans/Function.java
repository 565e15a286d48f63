// Stand-in for the variables metamodel beans: the bean Function.
package com.fenterix.var.beans;

import com.fenterix.var.beans.helper.R2bHelper;

public interface Function extends ContentHolder {
}
