// Stand-in for the organisation metamodel beans: the InternalRole bean.
package com.fenterix.bodo2.beans;

import com.fenterix.bodo2.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.Collections;
import java.util.Set;

public class InternalRoleImpl extends AbstractRdfBean implements InternalRole {

	public InternalRoleImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_BODO_INTERNAL_ROLE);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_BODO_INTERNAL_ROLE;
	}
}
