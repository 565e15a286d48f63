// Stand-in for the pageflow metamodel beans: the bean Download.
package com.fenterix.pfui.beans.pf;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ContentHolder;

public interface Download extends Command {
	default ContentHolder getOneOnContentHolder() {
		return getBean(R2bHelper.P_PF_ON_CONTENT_HOLDER);
	}

	default boolean hasContentType() {
		return hasValue(R2bHelper.P_PF_CONTENT_TYPE);
	}

	default ContentHolder getOneContentType() {
		return getBean(R2bHelper.P_PF_CONTENT_TYPE);
	}

	default boolean hasSuggestedName() {
		return hasValue(R2bHelper.P_PF_SUGGESTED_NAME);
	}

	default ContentHolder getOneSuggestedName() {
		return getBean(R2bHelper.P_PF_SUGGESTED_NAME);
	}
}
