// Stand-in for the project metamodel: a module of the project, which holds documents.
package com.fenterix.project.beans;

import com.fenterix.project.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface Module extends RdfBean {

	default Boolean getSystemModule() {
		return getLiteral(R2bHelper.P_PRJ_SYSTEM_MODULE);
	}
}
