// Stand-in for the WSDL metamodel beans: a service of a description, with its endpoints.
package com.fenterix.ws.wsdl.beans;

import com.fenterix.commons.beans.HasName;
import com.fenterix.ws.wsdl.beans.helper.R2bHelper;

import java.util.Collection;

public interface Service extends HasName {

	default Collection<Endpoint> getEndpoint() {
		return getBeans(R2bHelper.P_WSDL_ENDPOINT);
	}
}
