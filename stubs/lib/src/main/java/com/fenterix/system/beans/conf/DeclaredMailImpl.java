// Stand-in for the system configuration metamodel: the DeclaredMail bean.
package com.fenterix.system.beans.conf;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.system.beans.conf.helper.R2bHelper;

import java.util.Collections;
import java.util.Set;

public class DeclaredMailImpl extends AbstractRdfBean implements DeclaredMail {

	public DeclaredMailImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_CONF_DECLARED_MAIL);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_CONF_DECLARED_MAIL;
	}
}
