// Stand-in for the variables metamodel beans (commands): the bean ForEach.
package com.fenterix.var.beans.command;

import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.SortElementList;
import com.fenterix.var.beans.helper.R2bHelper;

public interface ForEach extends ConditionalCommand {
	default ContentHolder getOneOnContentHolder() {
		return getBean(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	default boolean hasCaptureInto() {
		return hasValue(R2bHelper.P_VAR_CAPTURE_INTO);
	}

	default ContentHolder getOneCaptureInto() {
		return getBean(R2bHelper.P_VAR_CAPTURE_INTO);
	}

	default boolean hasSortProvider() {
		return hasValue(R2bHelper.P_VAR_SORT_PROVIDER);
	}

	default SortElementList getSortProvider() {
		return getBean(R2bHelper.P_VAR_SORT_PROVIDER);
	}
}
