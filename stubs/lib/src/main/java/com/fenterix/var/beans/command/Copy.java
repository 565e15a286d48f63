// Stand-in for the variables metamodel beans (commands): the bean Copy.
package com.fenterix.var.beans.command;

import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.helper.R2bHelper;

public interface Copy extends FileCommand {
	default ContentHolder getRecursively() {
		return getBean(R2bHelper.P_VAR_RECURSIVELY);
	}

	default ContentHolder getCopyProperties() {
		return getBean(R2bHelper.P_VAR_COPY_PROPERTIES);
	}
}
