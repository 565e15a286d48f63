// Stand-in for the variables metamodel beans: the bean CollectionDescription.
package com.fenterix.var.beans;

import com.fenterix.var.beans.helper.R2bHelper;

public interface CollectionDescription extends ContentDescription, HasOrderType {
	default ContentDescription getOneContent() {
		return getBean(R2bHelper.P_VAR_CONTENT);
	}
}
