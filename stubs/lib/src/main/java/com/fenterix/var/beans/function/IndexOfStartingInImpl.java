// Stand-in for the variable metamodel: the index of starting in bean.
package com.fenterix.var.beans.function;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.var.beans.helper.R2bHelper;

import java.util.Collections;
import java.util.Set;

public class IndexOfStartingInImpl extends AbstractRdfBean implements IndexOfStartingIn {

	public IndexOfStartingInImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_FUNCTION_INDEX_OF_STARTING_IN);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_FUNCTION_INDEX_OF_STARTING_IN;
	}
}
