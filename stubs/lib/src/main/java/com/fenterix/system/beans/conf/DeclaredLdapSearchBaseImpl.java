// Stand-in for the system configuration metamodel: the DeclaredLdapSearchBase bean.
package com.fenterix.system.beans.conf;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.system.beans.conf.helper.R2bHelper;

import java.util.Collections;
import java.util.Set;

public class DeclaredLdapSearchBaseImpl extends AbstractRdfBean implements DeclaredLdapSearchBase {

	public DeclaredLdapSearchBaseImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_CONF_DECLARED_LDAP_SEARCH_BASE);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_CONF_DECLARED_LDAP_SEARCH_BASE;
	}
}
