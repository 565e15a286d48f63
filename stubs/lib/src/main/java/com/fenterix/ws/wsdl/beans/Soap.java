// Stand-in for the WSDL metamodel beans: a SOAP binding.
package com.fenterix.ws.wsdl.beans;

import com.fenterix.ws.wsdl.beans.helper.R2bHelper;

public interface Soap extends Binding {

	/** "1.1" or "1.2". */
	default String getOneVersion() {
		return getLiteral(R2bHelper.P_WSDL_VERSION);
	}
}
