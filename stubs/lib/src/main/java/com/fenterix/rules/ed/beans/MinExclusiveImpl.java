// Stand-in for the extended datatype metamodel: the min exclusive bean.
package com.fenterix.rules.ed.beans;

import com.fenterix.rules.ed.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.Collections;
import java.util.Set;

public class MinExclusiveImpl extends AbstractRdfBean implements MinExclusive {

	public MinExclusiveImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_ED_MIN_EXCLUSIVE);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_ED_MIN_EXCLUSIVE;
	}
}
