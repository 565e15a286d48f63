// Stand-in for the style metamodel beans: the bean class of StyleClass.
package com.fenterix.style.beans;

import com.fenterix.style.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import java.util.Collections;
import java.util.Set;

public class StyleClassImpl extends AbstractRdfBean implements StyleClass {

	public StyleClassImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_STYLE_STYLE_CLASS);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_STYLE_STYLE_CLASS;
	}
}
