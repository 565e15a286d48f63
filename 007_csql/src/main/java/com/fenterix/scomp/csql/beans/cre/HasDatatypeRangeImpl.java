/*
 * Stores the datatype range as an xsd:string literal under R2bHelper.P_CRE_DATATYPE_RANGE on the
 * bean's own resource. Setting a value first drops the predicate's existing triples and then adds
 * one new triple. Reading converts the stored literal back to a Java String through the datatype
 * mappings. Validation walks every stored value: isValid answers false at the first failure, while
 * getValidity gathers one LiteralRangeViolation per failing value.
 */
package com.fenterix.scomp.csql.beans.cre;

import com.fenterix.scomp.csql.beans.cre.custom.AbstractHasDatatypeRange;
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

public class HasDatatypeRangeImpl extends AbstractHasDatatypeRange {

	/**
	 * Holds only C_CRE_HAS_DATATYPE_RANGE. The set is unmodifiable, so the same instance can be
	 * handed to every caller.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
	
			new HashSet<URIRef>(
					Arrays.asList(new URIRef[] {

		R2bHelper.C_CRE_HAS_DATATYPE_RANGE
	
					})
			)
	
	);
		private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CRE_HAS_DATATYPE_RANGE;
	
	public HasDatatypeRangeImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public HasDatatypeRangeImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	@Override
	public void setDatatypeRange(String pDatatypeRange) {
		// Removing before adding stops a set from leaving older ranges beside the new one.
		removeTriples(R2bHelper.P_CRE_DATATYPE_RANGE);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CRE_DATATYPE_RANGE, pDatatypeRange, XSD.STRING)});
	}

	@Override
	public String getDatatypeRange() {
		Element element = getValue(R2bHelper.P_CRE_DATATYPE_RANGE);
		// When the property is absent, getValue gives null and the method returns null without
		// calling the mappings.
		return element == null ? null : (String) getDtMappings().toJava(element.asLiteral().getValue(), XSD.STRING);
	}

	@Override
	public void removeDatatypeRange() {
		removeTriples(R2bHelper.P_CRE_DATATYPE_RANGE);
	}

	@Override
	public boolean hasDatatypeRange() {
		// Matches on subject and predicate only, so a stored object of any kind counts, including
		// one that isDatatypeRangeValid would reject.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CRE_DATATYPE_RANGE));
	}
	
	@Override
	public boolean isDatatypeRangeValid() {
		// Each value is checked in a fixed order: it is a literal, it has a datatype, that
		// datatype is xsd:string, and its lexical form is accepted by the mappings. The loop stops
		// at the first value that fails, and an empty collection is valid.
		Collection<Element> values = getValues(R2bHelper.P_CRE_DATATYPE_RANGE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()) {
				result = false;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getDatatypeRangeInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CRE_DATATYPE_RANGE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				// Example: a URI stored as the value is reported as NOT_A_LITERAL, an untyped
				// literal as NO_TYPE, and a literal typed xsd:integer as WRONG_TYPE.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CRE_DATATYPE_RANGE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				// A literal that passes all three checks leaves type null and adds no reason.
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CRE_DATATYPE_RANGE, value, XSD.STRING, type));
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
		return isDatatypeRangeValid();
	}

	public Validity getValidity() {
		Validity validity = new Validity();
		// Collects every reason rather than just the first, so the Validity can list several bad
		// values at once. It is empty exactly when isValid returns true, because both methods run
		// the same checks.
		for (InvalidityReason reason : getDatatypeRangeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}



}
