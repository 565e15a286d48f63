// Stand-in for the variables metamodel beans: the bean DeclaredVariable.
package com.fenterix.var.beans;

import com.fenterix.commons.beans.HasName;
import com.fenterix.var.beans.helper.R2bHelper;

public interface DeclaredVariable extends ContentHolder, HasName {
}
