// Stand-in for the WSDL metamodel beans: an endpoint of a service, an address using a binding.
package com.fenterix.ws.wsdl.beans;

import com.fenterix.commons.beans.HasName;
import com.fenterix.ws.wsdl.beans.helper.R2bHelper;

import java.util.Collection;

public interface Endpoint extends HasName {

	default Binding getOneUsesBinding() {
		return getBean(R2bHelper.P_WSDL_USES_BINDING);
	}

	default Collection<Binding> getUsesBinding() {
		return getBeans(R2bHelper.P_WSDL_USES_BINDING);
	}

	default Object getOneAddress() {
		return getLiteral(R2bHelper.P_WSDL_ADDRESS);
	}
}
