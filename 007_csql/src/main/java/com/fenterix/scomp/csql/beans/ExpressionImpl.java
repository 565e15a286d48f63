package com.fenterix.scomp.csql.beans;

import com.fenterix.scomp.csql.beans.custom.AbstractExpression;
import com.fenterix.scomp.csql.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Implementation of the interface {@link Expression}, which provides definitions for the methods defined at the interface.
 */
public class ExpressionImpl extends AbstractExpression {

	/**
	 * The set has one entry, the expression class.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CSQL_EXPRESSION)));

	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CSQL_EXPRESSION;

	public ExpressionImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public ExpressionImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	//
	// Overridden methods from RdfBeanImpl class
	//

	@Override
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}


	//
	// Overridden method from AbstractExpression class
	//


	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return Collections.emptySet();
	}

	//
	// Overridden methods from RdfBean class
	//

	@Override
	public boolean isValid() {
		// No property is checked, so this bean always reports itself valid.
		return (true);
	}

	@Override
	public Validity getValidity() {
		// The result carries no invalidity reasons, which matches isValid always returning true.
		final Validity validity = new Validity();
		return validity;
	}

}
