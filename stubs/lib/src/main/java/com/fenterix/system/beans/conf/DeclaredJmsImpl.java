// Stand-in for the system configuration metamodel: the DeclaredJms bean.
package com.fenterix.system.beans.conf;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.system.beans.conf.helper.R2bHelper;

import java.util.Collections;
import java.util.Set;

public class DeclaredJmsImpl extends AbstractRdfBean implements DeclaredJms {

	public DeclaredJmsImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_CONF_DECLARED_JMS);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_CONF_DECLARED_JMS;
	}
}
