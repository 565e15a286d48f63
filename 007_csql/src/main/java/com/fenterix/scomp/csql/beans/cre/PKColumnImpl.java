/*
 * Keeps a primary-key column's names as xsd:string literals under R2bHelper.P_COMMONS_NAME, where
 * the property may hold several values. The single-value setName replaces all names with one. The
 * collection form clears and then adds each name, and addName appends without removing. getName
 * converts each literal back to a String, and getOneName picks one of them. Validation checks
 * every stored name in the same way as the other literal-valued beans.
 */
package com.fenterix.scomp.csql.beans.cre;

import com.fenterix.scomp.csql.beans.cre.custom.AbstractPKColumn;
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

public class PKColumnImpl extends AbstractPKColumn {

	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
	
			new HashSet<URIRef>(
					Arrays.asList(new URIRef[] {

		R2bHelper.C_CRE_PK_COLUMN
	
					})
			)
	
	);
		private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CRE_PK_COLUMN;
	
	public PKColumnImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public PKColumnImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	@Override
	public void setName(String pName) {
		// Clears all names first, so the name given becomes the only one.
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}

	@Override
	public void setName(Collection<String> pName) {
		// Example: with names {a, b}, setName([c, d]) leaves {c, d}, and an empty collection just
		// clears the names.
		removeName();
		for (String name : pName) {
			addName(name);
		}
	}

	@Override
	public void addName(String pName) {
		// Adds beside existing names without removing any.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}

	@Override
	public void removeName(String pName) {
		// Removes only the triple whose object is this string typed xsd:string, leaving the other
		// names in place.
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}

	@Override
	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	@Override
	public Collection<String> getName() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		// Collects into a HashSet, so literals with the same text give one entry and no order is
		// kept. Non-literal values are skipped rather than causing a failure.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneName() {
		// When there are several names, which one is returned depends on the HashSet's iteration
		// order. With no names it returns null.
		Collection<String> all = getName();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasName() {
		// Matches on subject and predicate only, so a non-literal object that getName skips still
		// makes this true.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}
	
	@Override
	public boolean isNameValid() {
		// Returns false at the first failing name; having no names at all counts as valid.
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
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
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				// Each failing value gets its own violation. For example, an untyped literal gives
				// NO_TYPE and a literal typed xsd:boolean gives WRONG_TYPE.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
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
		return isNameValid();
	}

	public Validity getValidity() {
		Validity validity = new Validity();
		// Gathers the violations of every name, whereas isValid stops at the first.
		for (InvalidityReason reason : getNameInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}



}
