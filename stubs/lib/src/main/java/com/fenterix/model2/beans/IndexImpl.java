// Stand-in for the visual model metamodel: the bean of an index.
package com.fenterix.model2.beans;

import com.fenterix.model2.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.Collections;
import java.util.Set;

public class IndexImpl extends AbstractRdfBean implements Index {

	public IndexImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_MODEL_INDEX);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_MODEL_INDEX;
	}
}
