// Stand-in for the WSDL metamodel beans: a binding's operation, bound to an interface operation.
package com.fenterix.ws.wsdl.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ws.wsdl.beans.helper.R2bHelper;

import java.util.Collection;

public interface BindingOperation extends RdfBean {

	default InterfaceOperation getOneBindsInterfaceOperation() {
		return getBean(R2bHelper.P_WSDL_BINDS_INTERFACE_OPERATION);
	}

	default Collection<InterfaceOperation> getBindsInterfaceOperation() {
		return getBeans(R2bHelper.P_WSDL_BINDS_INTERFACE_OPERATION);
	}
}
