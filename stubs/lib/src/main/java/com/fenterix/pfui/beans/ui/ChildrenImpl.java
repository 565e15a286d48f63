// Stand-in for the UI metamodel beans: the bean class of Children.
package com.fenterix.pfui.beans.ui;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRefList;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import java.util.Collections;
import java.util.Set;

public class ChildrenImpl extends AbstractRefList<Child> implements Children {

	public ChildrenImpl(RdfBeanSpace pBeanSpace, ElementContainer pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	protected Element getContentType() {
		return R2bHelper.C_UI_CHILD;
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_UI_CHILDREN);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_UI_CHILDREN;
	}
}
