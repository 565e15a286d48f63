// Stand-in for the variables metamodel beans: the bean Parameter.
package com.fenterix.var.beans;

import com.fenterix.commons.beans.HasName;
import com.fenterix.var.beans.helper.R2bHelper;

public interface Parameter extends HasName {
	default ParameterVisibilityEnum getVisibility() {
		return getEnum(R2bHelper.P_VAR_VISIBILITY, ParameterVisibilityEnum.class);
	}

	default boolean hasBinding() {
		return hasValue(R2bHelper.P_VAR_BINDING);
	}

	default boolean isBindingValid() {
		return hasValue(R2bHelper.P_VAR_BINDING);
	}

	default DeclaredVariable getBinding() {
		return getBean(R2bHelper.P_VAR_BINDING);
	}
}
