// Stand-in for the visual model metamodel: the list bean of a class's properties.
package com.fenterix.model2.beans;

import com.fenterix.model2.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRefList;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.Collections;
import java.util.Set;

public class ListPropertiesImpl extends AbstractRefList<Property> implements ListProperties {

	public ListPropertiesImpl(RdfBeanSpace pBeanSpace, ElementContainer pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_MODEL_LIST_PROPERTIES);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_MODEL_LIST_PROPERTIES;
	}

	@Override
	protected Element getContentType() {
		return R2bHelper.C_MODEL_PROPERTY;
	}
}
