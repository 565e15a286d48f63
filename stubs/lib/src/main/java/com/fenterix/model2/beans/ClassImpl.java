// Stand-in for the visual model metamodel beans: the bean class of Class.
package com.fenterix.model2.beans;

import com.fenterix.model2.beans.custom.AbstractClass;
import com.fenterix.model2.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import java.util.Collections;
import java.util.Set;

public class ClassImpl extends AbstractClass implements Class {

	public ClassImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_VM_CLASS);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_VM_CLASS;
	}
}
