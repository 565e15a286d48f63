// Stand-in for the CSQL metamodel beans: which web service operations a query publishes.
package com.fenterix.csql2.beans;

import com.fenterix.csql2.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface WSConfiguration extends RdfBean {

	default Boolean getSelectOperation() {
		return getLiteral(R2bHelper.P_CSQL_SELECT_OPERATION);
	}

	default Boolean getInsertOperation() {
		return getLiteral(R2bHelper.P_CSQL_INSERT_OPERATION);
	}

	default Boolean getUpdateOperation() {
		return getLiteral(R2bHelper.P_CSQL_UPDATE_OPERATION);
	}

	default Boolean getDeleteOperation() {
		return getLiteral(R2bHelper.P_CSQL_DELETE_OPERATION);
	}
}
