// Stand-in for the web service call metamodel beans: the bean class of RemoveLdapAttrValue.
package com.fenterix.ws.wsdl.beans.impl;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ws.wsdl.beans.helper.R2bHelper;
import com.fenterix.ws.wsdl.beans.wsc.RemoveLdapAttrValue;
import java.util.Collections;
import java.util.Set;

/**
 * Bean built on a bean space and an identity; both type methods report only
 * C_WSC_REMOVE_LDAP_ATTR_VALUE.
 */
public class RemoveLdapAttrValueImpl extends AbstractRdfBean implements RemoveLdapAttrValue {

	public RemoveLdapAttrValueImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_WSC_REMOVE_LDAP_ATTR_VALUE);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_WSC_REMOVE_LDAP_ATTR_VALUE;
	}
}
