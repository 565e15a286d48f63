/*
 * Maps the AND expression type onto RDF triples held in a bean space, storing a single expressions
 * list under one property of the bean's identity. The setter, getter, remover and presence check
 * all read or write that one property through the model. Validity is derived only from it: each
 * stored value is resolved through the space and must come back as a ListExpressions bean. The
 * validity check stops at the first failure, while the reasons method walks every value and
 * collects one range violation for each failing one.
 */
package com.fenterix.scomp.csql.beans;

import com.fenterix.scomp.csql.beans.custom.AbstractANDExpression;
import com.fenterix.scomp.csql.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Implementation of the interface {@link ANDExpression}, which provides definitions for the methods defined at the interface.
 */
public class ANDExpressionImpl extends AbstractANDExpression {

	/**
	 * Both the AND type and the multi-expression type are listed, so the bean answers to either
	 * class; the set is unmodifiable because the same static instance is returned to every caller.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CSQL_AND_EXPRESSION, R2bHelper.C_CSQL_MULTI_EXPRESSION)));

	/**
	 * The single type reported when just one is needed is the AND type, the most specific of the
	 * two listed above.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CSQL_AND_EXPRESSION;

	public ANDExpressionImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public ANDExpressionImpl(RdfBeanSpace pBeanSpace) {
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
	// Overridden method from AbstractANDExpression class
	//


	@Override
	public void setExpressions(ListExpressions pExpressions) {
		// Clearing the property first keeps this setter from leaving an older list beside the new
		// one.
		removeTriples(R2bHelper.P_CSQL_EXPRESSIONS);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CSQL_EXPRESSIONS, pExpressions) });
	}

	@Override
	public ListExpressions getExpressions() {
		Collection values = getValues(ListExpressions.class, R2bHelper.P_CSQL_EXPRESSIONS);
		// With no stored value this returns null rather than throwing; with several, only the
		// first the iterator yields is returned.
		return values.isEmpty() ? null : (ListExpressions) values.iterator().next();
	}

	@Override
	public void removeExpressions() {
		removeTriples(R2bHelper.P_CSQL_EXPRESSIONS);
	}

	@Override
	public boolean hasExpressions() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CSQL_EXPRESSIONS));
	}

	@Override
	public boolean isExpressionsValid() {
		// An empty value set leaves result true, so a bean with no expressions counts as valid.
		Collection<Element> values = getValues(R2bHelper.P_CSQL_EXPRESSIONS);
		boolean result = true;
		RdfBean aux;
		for (Element value : values) {
			try {
				// Any exception while resolving a value is treated like a missing bean: the value
				// counts as invalid instead of the failure propagating.
				aux = getSpace().get(value);
				if (aux != null) {
					result = ListExpressions.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getExpressionsInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CSQL_EXPRESSIONS);
		boolean result = true;
		RdfBean aux;
		Collection<Element> types;
		for (Element value : values) {
			// Types are read before the lookup so each violation can report what the offending
			// value was declared as, even when the lookup throws.
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					if (!ListExpressions.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CSQL_EXPRESSIONS, value, ListExpressions.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CSQL_EXPRESSIONS, value, ListExpressions.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CSQL_EXPRESSIONS, value, ListExpressions.class, types));
			}
		}
		return reasons;
	}

	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return Collections.emptySet();
	}

	//
	// Overridden methods from RdfBean class
	//

	@Override
	public boolean isValid() {
		// Only the expressions property is checked; for example, one value resolving to a non-list
		// bean makes this false.
		return (isExpressionsValid());
	}

	@Override
	public Validity getValidity() {
		final Validity validity = new Validity();
		// Each reason from the collector is copied in, so an empty collection yields a Validity
		// with no reasons.
		for (InvalidityReason reason : getExpressionsInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}

}
