// Stand-in for the WSDL metamodel beans: a binding of a description, with its binding operations.
package com.fenterix.ws.wsdl.beans;

import com.fenterix.commons.beans.HasName;
import com.fenterix.ws.wsdl.beans.helper.R2bHelper;

import java.util.Collection;

public interface Binding extends HasName {

	default Collection<BindingOperation> getBindingOperation() {
		return getBeans(R2bHelper.P_WSDL_BINDING_OPERATION);
	}
}
