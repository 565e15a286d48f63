// Stand-in for the variable metamodel: the middle path bean.
package com.fenterix.var.beans;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRefList;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.var.beans.helper.R2bHelper;

import java.util.Collections;
import java.util.Set;

public class MiddlePathImpl extends AbstractRefList<ObjectProperty> implements MiddlePath {

	public MiddlePathImpl(RdfBeanSpace pBeanSpace, ElementContainer pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_VAR_MIDDLE_PATH);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_VAR_MIDDLE_PATH;
	}

	@Override
	protected Element getContentType() {
		return R2bHelper.C_VAR_OBJECT_PROPERTY;
	}
}
