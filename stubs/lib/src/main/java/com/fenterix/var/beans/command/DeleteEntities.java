// Stand-in for the variables metamodel beans (commands): the bean DeleteEntities.
package com.fenterix.var.beans.command;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.helper.R2bHelper;

public interface DeleteEntities extends Command {
	default ContentHolder getOneOnContentHolder() {
		return getBean(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	default RdfBean getResourcesToDelete() {
		return getBean(R2bHelper.P_VAR_RESOURCES_TO_DELETE);
	}

	default boolean hasCaptureInto() {
		return hasValue(R2bHelper.P_VAR_CAPTURE_INTO);
	}

	default ContentHolder getOneCaptureInto() {
		return getBean(R2bHelper.P_VAR_CAPTURE_INTO);
	}
}
