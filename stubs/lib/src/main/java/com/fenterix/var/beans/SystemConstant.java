// Stand-in for the variables metamodel beans: a constant the runtime provides (the user, today ...).
package com.fenterix.var.beans;

public interface SystemConstant extends ContentHolder {
}
