// Stand-in for the variables metamodel beans (commands): the bean CreateDerivedEntity.
package com.fenterix.var.beans.command;

import com.fenterix.model2.beans.ObjectProperty;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.helper.R2bHelper;

public interface CreateDerivedEntity extends CreatePrimaryEntity {
	default ContentHolder getSubject() {
		return getBean(R2bHelper.P_VAR_SUBJECT);
	}

	default ObjectProperty getProperty() {
		return getBean(R2bHelper.P_VAR_PROPERTY);
	}
}
