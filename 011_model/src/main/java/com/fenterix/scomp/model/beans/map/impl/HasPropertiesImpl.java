/*
 * RDF bean with an ordered list of properties: it reports C_PM_HAS_PROPERTIES as its RDF type, as
 * a shared one-element set and as a single value, and forwards both constructors to
 * AbstractHasProperties.
 */
package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.scomp.model.beans.map.custom.AbstractHasProperties;
import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.Collections;
import java.util.Set;

public class HasPropertiesImpl extends AbstractHasProperties {

	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.singleton(R2bHelper.C_PM_HAS_PROPERTIES);

	public HasPropertiesImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public HasPropertiesImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_PM_HAS_PROPERTIES;
	}
}
