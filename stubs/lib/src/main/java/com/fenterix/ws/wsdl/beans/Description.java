// Stand-in for the WSDL metamodel beans: a WSDL description, the root of a WSDL document.
package com.fenterix.ws.wsdl.beans;

import com.fenterix.ws.wsdl.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface Description extends RdfBean {

	default Collection<Service> getService() {
		return getBeans(R2bHelper.P_WSDL_SERVICE);
	}

	default Collection<Interface> getInterface() {
		return getBeans(R2bHelper.P_WSDL_INTERFACE);
	}

	default Collection<Binding> getBinding() {
		return getBeans(R2bHelper.P_WSDL_BINDING);
	}

	default Object getOneNamespace() {
		return getLiteral(R2bHelper.P_WSDL_NAMESPACE);
	}
}
