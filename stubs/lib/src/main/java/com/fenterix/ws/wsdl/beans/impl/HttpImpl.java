// Stand-in for the WSDL metamodel beans: the bean of an HTTP binding.
package com.fenterix.ws.wsdl.beans.impl;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ws.wsdl.beans.Http;
import com.fenterix.ws.wsdl.beans.helper.R2bHelper;

import java.util.Collections;
import java.util.Set;

public class HttpImpl extends AbstractRdfBean implements Http {

	public HttpImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_WSDL_HTTP);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_WSDL_HTTP;
	}
}
