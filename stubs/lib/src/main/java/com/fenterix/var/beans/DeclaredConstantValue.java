// Stand-in for the variables metamodel beans: the bean DeclaredConstantValue.
package com.fenterix.var.beans;

import com.fenterix.var.beans.helper.R2bHelper;

public interface DeclaredConstantValue extends ConstantValue, DeclaredVariable, HasIsI18n {
}
