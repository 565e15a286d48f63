// Stand-in for the persistence runtime's map beans: the bean of native object property inverse functional.
package com.fenterix.clerk.persistence.map.impl;

import com.fenterix.clerk.persistence.map.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.Collections;
import java.util.Set;

public class NativeObjectPropertyInverseFunctionalImpl extends AbstractRdfBean implements NativeObjectPropertyInverseFunctional {

	public NativeObjectPropertyInverseFunctionalImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_PM_NATIVE_OBJECT_PROPERTY_INVERSE_FUNCTIONAL);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_PM_NATIVE_OBJECT_PROPERTY_INVERSE_FUNCTIONAL;
	}
}
