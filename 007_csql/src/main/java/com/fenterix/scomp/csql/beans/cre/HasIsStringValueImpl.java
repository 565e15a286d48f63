/*
 * Stores the flag as an xsd:boolean literal under R2bHelper.P_CRE_IS_STRING_VALUE on the bean's
 * resource. Setting clears the predicate's triples and adds one new triple. Reading maps the
 * literal back to a Boolean through the datatype mappings. isValid and getValidity run the same
 * per-value checks: the first stops at the first failure, the second reports every failure.
 */
package com.fenterix.scomp.csql.beans.cre;

import com.fenterix.scomp.csql.beans.cre.custom.AbstractHasIsStringValue;
import com.fenterix.scomp.csql.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class HasIsStringValueImpl extends AbstractHasIsStringValue {

	/**
	 * Holds only C_CRE_HAS_IS_STRING_VALUE, wrapped unmodifiable so it can be shared by all
	 * instances.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
	
			new HashSet<URIRef>(
					Arrays.asList(new URIRef[] {

		R2bHelper.C_CRE_HAS_IS_STRING_VALUE
	
					})
			)
	
	);
		private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CRE_HAS_IS_STRING_VALUE;
	
	public HasIsStringValueImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public HasIsStringValueImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	@Override
	public void setIsStringValue(Boolean pIsStringValue) {
		// Clearing first means a later get does not meet an older flag left beside the new one.
		removeTriples(R2bHelper.P_CRE_IS_STRING_VALUE);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CRE_IS_STRING_VALUE, pIsStringValue, XSD.BOOLEAN)});
	}

	@Override
	public Boolean getIsStringValue() {
		Element element = getValue(R2bHelper.P_CRE_IS_STRING_VALUE);
		// Returns null when nothing is stored, so callers must tell null apart from false.
		return element == null ? null : (Boolean) getDtMappings().toJava(element.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeIsStringValue() {
		removeTriples(R2bHelper.P_CRE_IS_STRING_VALUE);
	}

	@Override
	public boolean hasIsStringValue() {
		// Tests for any triple with this subject and predicate, whatever its object, so a
		// non-literal value still makes this true.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CRE_IS_STRING_VALUE));
	}
	
	@Override
	public boolean isIsStringValueValid() {
		// Checks run in order: literal, typed, typed xsd:boolean, lexical form accepted by the
		// mappings. It returns false on the first failing value, and true when there are no
		// values.
		Collection<Element> values = getValues(R2bHelper.P_CRE_IS_STRING_VALUE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()) {
				result = false;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getIsStringValueInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CRE_IS_STRING_VALUE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				// Example: a literal "true" typed xsd:string gives WRONG_TYPE, an untyped literal
				// gives NO_TYPE, and a resource in object position gives NOT_A_LITERAL.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CRE_IS_STRING_VALUE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				// Values passing every check leave type null and contribute nothing.
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CRE_IS_STRING_VALUE, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
	

	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return Collections.emptySet();
	}
	public boolean isValid() {
		return isIsStringValueValid();
	}

	public Validity getValidity() {
		Validity validity = new Validity();
		// Copies all collected reasons into a fresh Validity, so a correctly typed flag, or no
		// flag at all, yields an empty one.
		for (InvalidityReason reason : getIsStringValueInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}



}
