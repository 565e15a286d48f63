// Stand-in for the organisation metamodel beans: the OrganisationalUnit bean.
package com.fenterix.bodo2.beans;

import com.fenterix.bodo2.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.Collections;
import java.util.Set;

public class OrganisationalUnitImpl extends AbstractRdfBean implements OrganisationalUnit {

	public OrganisationalUnitImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_BODO_ORGANISATIONAL_UNIT);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_BODO_ORGANISATIONAL_UNIT;
	}
}
