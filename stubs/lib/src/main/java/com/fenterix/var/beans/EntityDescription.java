// Stand-in for the variables metamodel beans: the bean EntityDescription.
package com.fenterix.var.beans;

import com.fenterix.model2.beans.Class;
import com.fenterix.var.beans.helper.R2bHelper;

public interface EntityDescription extends ContentDescription {
	default Class getOneModelClass() {
		return getBean(R2bHelper.P_VAR_MODEL_CLASS);
	}
}
