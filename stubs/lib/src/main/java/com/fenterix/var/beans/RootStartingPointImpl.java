// Stand-in for the variable metamodel: the root starting point bean.
package com.fenterix.var.beans;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.var.beans.helper.R2bHelper;

import java.util.Collections;
import java.util.Set;

public class RootStartingPointImpl extends AbstractRdfBean implements RootStartingPoint {

	public RootStartingPointImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_VAR_ROOT_STARTING_POINT);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_VAR_ROOT_STARTING_POINT;
	}
}
