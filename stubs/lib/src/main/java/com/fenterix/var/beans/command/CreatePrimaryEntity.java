// Stand-in for the variables metamodel beans (commands): the bean CreatePrimaryEntity.
package com.fenterix.var.beans.command;

import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.helper.R2bHelper;

public interface CreatePrimaryEntity extends Command {
	default Boolean getReplace() {
		return getLiteral(R2bHelper.P_VAR_REPLACE);
	}

	default ContentHolder getOneOnContentHolder() {
		return getBean(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	default boolean hasCaptureInto() {
		return hasValue(R2bHelper.P_VAR_CAPTURE_INTO);
	}

	default ContentHolder getOneCaptureInto() {
		return getBean(R2bHelper.P_VAR_CAPTURE_INTO);
	}
}
