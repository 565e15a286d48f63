// Stand-in for the WSDL metamodel beans: the bean of a fault reference.
package com.fenterix.ws.wsdl.beans.impl;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ws.wsdl.beans.InterfaceFaultReference;
import com.fenterix.ws.wsdl.beans.helper.R2bHelper;

import java.util.Collections;
import java.util.Set;

public class InterfaceFaultReferenceImpl extends AbstractRdfBean implements InterfaceFaultReference {

	public InterfaceFaultReferenceImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_WSDL_INTERFACE_FAULT_REFERENCE);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_WSDL_INTERFACE_FAULT_REFERENCE;
	}
}
