// Stand-in for the WSDL metamodel beans: the reference of an operation to a fault of its interface.
package com.fenterix.ws.wsdl.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ws.wsdl.beans.helper.R2bHelper;

public interface InterfaceFaultReference extends RdfBean {

	default boolean hasInterfaceFault() {
		return hasValue(R2bHelper.P_WSDL_INTERFACE_FAULT);
	}

	default InterfaceFault getOneInterfaceFault() {
		return getBean(R2bHelper.P_WSDL_INTERFACE_FAULT);
	}
}
