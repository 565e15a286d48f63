// Stand-in for the WSDL metamodel beans: a SOAP binding operation with its SOAP action.
package com.fenterix.ws.wsdl.beans;

import com.fenterix.ws.wsdl.beans.helper.R2bHelper;

public interface SOAPBindingOperation extends BindingOperation {

	default String getOneAction() {
		return getLiteral(R2bHelper.P_WSDL_ACTION);
	}
}
