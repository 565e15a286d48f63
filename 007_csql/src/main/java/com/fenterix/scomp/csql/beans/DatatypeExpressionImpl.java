/*
 * Maps the datatype expression type onto RDF triples in a bean space, holding a single argument
 * under one property of the bean's identity. The setter, getter, remover and presence check all go
 * through the model for that one property. Validity depends only on the argument: every stored
 * value is resolved through the space and must come back as a DatatypeProperty bean. The boolean
 * check stops at the first failing value, while the reasons method visits all of them and records
 * a range violation for each.
 */
package com.fenterix.scomp.csql.beans;

import com.fenterix.scomp.csql.beans.custom.AbstractDatatypeExpression;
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
 * Implementation of the interface {@link DatatypeExpression}, which provides definitions for the methods defined at the interface.
 */
public class DatatypeExpressionImpl extends AbstractDatatypeExpression {

	/**
	 * Only the datatype expression type is associated here; the set is unmodifiable since the same
	 * static instance is handed to all callers.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CSQL_DATATYPE_EXPRESSION)));

	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CSQL_DATATYPE_EXPRESSION;

	public DatatypeExpressionImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public DatatypeExpressionImpl(RdfBeanSpace pBeanSpace) {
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
	// Overridden method from AbstractDatatypeExpression class
	//


	@Override
	public void setArgument(DatatypeProperty pArgument) {
		// Removing first ensures a bean never carries a stale argument next to the new one after
		// this call.
		removeTriples(R2bHelper.P_CSQL_ARGUMENT);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CSQL_ARGUMENT, pArgument) });
	}

	@Override
	public DatatypeProperty getArgument() {
		Collection values = getValues(DatatypeProperty.class, R2bHelper.P_CSQL_ARGUMENT);
		// Returns null when no argument is stored; if several exist, only the first from the
		// iterator is used.
		return values.isEmpty() ? null : (DatatypeProperty) values.iterator().next();
	}

	@Override
	public void removeArgument() {
		removeTriples(R2bHelper.P_CSQL_ARGUMENT);
	}

	@Override
	public boolean hasArgument() {
		// True whenever any triple with this identity as subject and the argument property exists,
		// whatever its object is.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CSQL_ARGUMENT));
	}

	@Override
	public boolean isArgumentValid() {
		// No argument at all leaves result true, so an expression without an argument passes this
		// check.
		Collection<Element> values = getValues(R2bHelper.P_CSQL_ARGUMENT);
		boolean result = true;
		RdfBean aux;
		for (Element value : values) {
			try {
				// A value the space cannot resolve, or whose lookup throws, is counted as invalid,
				// the same as a bean of the wrong type.
				aux = getSpace().get(value);
				if (aux != null) {
					result = DatatypeProperty.class.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getArgumentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CSQL_ARGUMENT);
		boolean result = true;
		RdfBean aux;
		Collection<Element> types;
		for (Element value : values) {
			// Declared types are captured up front so every violation can describe the offending
			// value, including when the lookup fails.
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					if (!DatatypeProperty.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CSQL_ARGUMENT, value, DatatypeProperty.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CSQL_ARGUMENT, value, DatatypeProperty.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CSQL_ARGUMENT, value, DatatypeProperty.class, types));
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
		// Validity rests solely on the argument; for example, an argument resolving to a
		// non-DatatypeProperty bean makes this false.
		return (isArgumentValid());
	}

	@Override
	public Validity getValidity() {
		final Validity validity = new Validity();
		// An empty reasons collection produces a Validity carrying no reasons.
		for (InvalidityReason reason : getArgumentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}

}
