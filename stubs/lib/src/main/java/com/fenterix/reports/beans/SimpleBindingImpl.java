// Stand-in for the reports metamodel beans: the bean class of SimpleBinding.
package com.fenterix.reports.beans;

import com.fenterix.reports.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import java.util.Collections;
import java.util.Set;

public class SimpleBindingImpl extends AbstractRdfBean implements SimpleBinding {

	public SimpleBindingImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_OO_SIMPLE_BINDING);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_OO_SIMPLE_BINDING;
	}
}
