// Stand-in for the CSQL metamodel beans: a query document's query.
package com.fenterix.csql2.beans;

import com.fenterix.csql2.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface Query extends RdfBean {

	default WSConfiguration getWsConfiguration() {
		return getBean(R2bHelper.P_CSQL_WS_CONFIGURATION);
	}

	default IResource getResource() {
		return getBean(R2bHelper.P_CSQL_RESOURCE);
	}
}
