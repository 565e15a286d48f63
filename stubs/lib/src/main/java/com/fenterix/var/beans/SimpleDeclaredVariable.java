// Stand-in for the variables metamodel beans: the bean SimpleDeclaredVariable.
package com.fenterix.var.beans;

import com.fenterix.var.beans.helper.R2bHelper;

public interface SimpleDeclaredVariable extends DeclaredVariable {

	default boolean hasScope() {
		return hasValue(R2bHelper.P_VAR_SCOPE);
	}

	default SimpleDeclaredVariableScopeEnum getOneScope() {
		return getEnum(R2bHelper.P_VAR_SCOPE, SimpleDeclaredVariableScopeEnum.class);
	}
}
