// Stand-in for the variables metamodel beans (commands): the bean JoinEntity.
package com.fenterix.var.beans.command;

import com.fenterix.model2.beans.ObjectProperty;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.HasUsing;
import com.fenterix.var.beans.helper.R2bHelper;

public interface JoinEntity extends Command, HasUsing {
	default ObjectProperty getProperty() {
		return getBean(R2bHelper.P_VAR_PROPERTY);
	}

	default Boolean getReplace() {
		return getLiteral(R2bHelper.P_VAR_REPLACE);
	}

	default ContentHolder getOneOnContentHolder() {
		return getBean(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	default ContentHolder getSubject() {
		return getBean(R2bHelper.P_VAR_SUBJECT);
	}

	default boolean hasCaptureFrom() {
		return hasValue(R2bHelper.P_VAR_CAPTURE_FROM);
	}

	default ContentHolder getOneCaptureFrom() {
		return getBean(R2bHelper.P_VAR_CAPTURE_FROM);
	}
}
