/*
 * Concrete list bean for OrderElement elements that fills in the type hooks of
 * AbstractListOrderElements. It reports C_PM_LIST_ORDER_ELEMENTS as its own RDF type and
 * C_PM_ORDER_ELEMENT as the content type, restricts no properties, and always counts as valid. The
 * list operations are inherited, since none are defined here, and the constructor passes the bean
 * space and identity straight to the base class.
 */
package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.scomp.model.beans.map.custom.AbstractListOrderElements;
import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ListOrderElementsImpl extends AbstractListOrderElements {
	
	/**
	 * A read-only one-member set, so no caller of getAssociatedTypes can change the shared static
	 * instance.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {R2bHelper.C_PM_LIST_ORDER_ELEMENTS})));
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_PM_LIST_ORDER_ELEMENTS;

	public ListOrderElementsImpl(RdfBeanSpace pBeanSpace, ElementContainer pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	@Override
	protected Element getContentType() {
		return R2bHelper.C_PM_ORDER_ELEMENT;
	}

	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return Collections.emptySet();
	}

	@Override
	public boolean isValid() {
		return true;
	}
	
	@Override
	public Validity getValidity() {
		// Each call builds a new Validity and makes no calls on it.
		Validity validity = new Validity();
		return validity;
	}
}
