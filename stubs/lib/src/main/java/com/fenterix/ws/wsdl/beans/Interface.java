// Stand-in for the WSDL metamodel beans: an interface of a description.
package com.fenterix.ws.wsdl.beans;

import com.fenterix.commons.beans.HasName;
import com.fenterix.ws.wsdl.beans.helper.R2bHelper;

import java.util.Collection;

public interface Interface extends HasName {

	default Collection<InterfaceOperation> getInterfaceOperation() {
		return getBeans(R2bHelper.P_WSDL_INTERFACE_OPERATION);
	}
}
