// Stand-in for the WSDL metamodel beans: an operation of an interface, with its messages and fault.
package com.fenterix.ws.wsdl.beans;

import com.fenterix.commons.beans.HasName;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ws.wsdl.beans.helper.R2bHelper;

import java.util.Collection;

public interface InterfaceOperation extends HasName {

	default Collection<InterfaceMessageReference> getInterfaceMessageReference() {
		return getBeans(R2bHelper.P_WSDL_INTERFACE_MESSAGE_REFERENCE);
	}

	default boolean hasInterfaceFaultReference() {
		return hasValue(R2bHelper.P_WSDL_INTERFACE_FAULT_REFERENCE);
	}

	default InterfaceFaultReference getOneInterfaceFaultReference() {
		return getBean(R2bHelper.P_WSDL_INTERFACE_FAULT_REFERENCE);
	}

	/** The interface that holds this operation, or null. */
	default RdfBean getParent() {
		Triple t = getSpace().getModel().findOne(null, R2bHelper.P_WSDL_INTERFACE_OPERATION, getIdentity());
		return t == null ? null : getSpace().get(t.getSubject());
	}
}
