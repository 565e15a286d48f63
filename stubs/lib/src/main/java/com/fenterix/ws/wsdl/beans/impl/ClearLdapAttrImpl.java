// Stand-in for the web service call metamodel beans: the bean class of ClearLdapAttr.
package com.fenterix.ws.wsdl.beans.impl;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ws.wsdl.beans.helper.R2bHelper;
import com.fenterix.ws.wsdl.beans.wsc.ClearLdapAttr;
import java.util.Collections;
import java.util.Set;

public class ClearLdapAttrImpl extends AbstractRdfBean implements ClearLdapAttr {

	public ClearLdapAttrImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_WSC_CLEAR_LDAP_ATTR);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_WSC_CLEAR_LDAP_ATTR;
	}
}
