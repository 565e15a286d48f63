// Stand-in for the variables metamodel beans: the bean FormattedContentHolder.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.helper.R2bHelper;

public interface FormattedContentHolder extends RdfBean {
	default String getOneFormatToApply() {
		return getLiteral(R2bHelper.P_VAR_FORMAT_TO_APPLY);
	}

	default ContentHolder getToFormat() {
		return getBean(R2bHelper.P_VAR_TO_FORMAT);
	}
}
