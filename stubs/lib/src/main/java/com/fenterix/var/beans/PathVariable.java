// Stand-in for the variables metamodel beans: the bean PathVariable.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.helper.R2bHelper;

public interface PathVariable extends ContentHolder {
	default ContentHolder getAssociatedTo() {
		return getBean(R2bHelper.P_VAR_ASSOCIATED_TO);
	}

	default Path getPath() {
		return getBean(R2bHelper.P_VAR_PATH);
	}
}
