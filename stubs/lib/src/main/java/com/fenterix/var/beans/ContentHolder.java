// Stand-in for the variables metamodel beans: the bean ContentHolder.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.helper.R2bHelper;

public interface ContentHolder extends RdfBean {
	default boolean hasContent() {
		return hasValue(R2bHelper.P_VAR_CONTENT);
	}

	default ContentDescription getOneContent() {
		return getBean(R2bHelper.P_VAR_CONTENT);
	}

	default boolean hasReadOnly() {
		return hasValue(R2bHelper.P_VAR_READ_ONLY);
	}

	default Boolean getReadOnly() {
		return getLiteral(R2bHelper.P_VAR_READ_ONLY);
	}
}
