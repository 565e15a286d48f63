// Stand-in for the WSDL metamodel beans: an HTTP binding.
package com.fenterix.ws.wsdl.beans;

import com.fenterix.ws.wsdl.beans.helper.R2bHelper;

public interface Http extends Binding {

	/** "GET" or "POST". */
	default String getOneDefaultMethod() {
		return getLiteral(R2bHelper.P_WSDL_DEFAULT_METHOD);
	}
}
