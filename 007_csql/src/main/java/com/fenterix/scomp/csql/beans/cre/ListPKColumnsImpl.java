/*
 * Concrete list bean that ties the container resource to the class C_CRE_LIST_PK_COLUMNS and names
 * C_CRE_PK_COLUMN as its content type. The list operations themselves come from
 * AbstractListPKColumns.
 */
package com.fenterix.scomp.csql.beans.cre;

import com.fenterix.scomp.csql.beans.cre.custom.AbstractListPKColumns;
import com.fenterix.scomp.csql.beans.helper.R2bHelper;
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

public class ListPKColumnsImpl extends AbstractListPKColumns {
	
	private static final Set<URIRef> ASSOCIATED_TYPES = 
		Collections.unmodifiableSet(
				new HashSet<URIRef>(
						Arrays.asList(new URIRef[] {
								R2bHelper.C_CRE_LIST_PK_COLUMNS
						})
				)
		);
	
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CRE_LIST_PK_COLUMNS;
	
	/**
	 * Only an ElementContainer identity is accepted. Unlike the other beans here, there is no
	 * constructor without an identity.
	 */
	public ListPKColumnsImpl(RdfBeanSpace pBeanSpace, ElementContainer pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	@Override
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	
	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	@Override
	protected Element getContentType() {
		// Reported to the base class as the class of the list's entries.
		return R2bHelper.C_CRE_PK_COLUMN;
	}

	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return Collections.emptySet();
	}
	
	@Override
	public boolean isValid() {
		// Always true, and getValidity below returns an empty Validity, so the list's entries are
		// not checked here.
		return true;
	}

	@Override
	public Validity getValidity() {
		
		Validity validity = new Validity();
		
		return validity;
	}

}
