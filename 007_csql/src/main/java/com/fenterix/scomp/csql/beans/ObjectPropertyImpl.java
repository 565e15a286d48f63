/*
 * Wraps one resource of an RDF model as a typed bean. Each accessor reads or writes triples for
 * this bean under one of the R2bHelper predicate constants, and the has methods match those
 * triples by getIdentity as subject. Literal properties convert between lexical values and Java
 * String, Boolean or Integer through getDtMappings under a fixed XSD datatype. Resource properties
 * are resolved to beans through getSpace when validated. Four properties hold several values with
 * add and remove methods; the rest are written by a setter that removes old triples before adding
 * one. isValid and getValidity run the same per-property range tests over the same list: the first
 * stops at the first failure, the second gathers every reason.
 */
package com.fenterix.scomp.csql.beans;

import com.fenterix.clerk.persistence.map.impl.ColumnTypeEnum;
import com.fenterix.scomp.csql.beans.cre.VisibilityResource;
import com.fenterix.scomp.csql.beans.custom.AbstractObjectProperty;
import com.fenterix.scomp.csql.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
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
 * Bean whose associated RDF types are the eight URIs in ASSOCIATED_TYPES. The triple helpers it
 * builds on are inherited, and every property here reuses them: getModel, getValue, getValues,
 * newTriple, removeTriples and removeTriple. Annotation suppresses all compiler warnings for the
 * class, including the unchecked casts from toJava.
 */
@SuppressWarnings("all")
public class ObjectPropertyImpl extends AbstractObjectProperty {
	
	/**
	 * Fixed set of the eight type URIs this bean is associated with, built once at class load. It
	 * is wrapped as unmodifiable, so getAssociatedTypes can hand out the shared instance without
	 * callers being able to add or remove entries; an attempt throws
	 * UnsupportedOperationException.
	 */
	private final static Set<URIRef> ASSOCIATED_TYPES = 
		Collections.unmodifiableSet(new HashSet<URIRef>(Arrays. <URIRef> asList(
				new URIRef[] {
				R2bHelper.C_CSQL_OBJECT_PROPERTY,
					R2bHelper.C_CSQL_SECOND_ARGUMENT,
					R2bHelper.C_CSQL_I_RESOURCE,
					R2bHelper.C_CSQL_HAS_MAX_ITEMS,
					R2bHelper.C_CSQL_GROUP_BY_ELEMENT,
					R2bHelper.C_CSQL_MODEL_ELEMENT,
					R2bHelper.C_CSQL_MODEL_PROPERTY,
					R2bHelper.C_CSQL_PROPERTY				}
			)));
	
	/**
	 * Single type answered by getOneAssociatedType; it is also one of the eight members of
	 * ASSOCIATED_TYPES, so the two getters agree.
	 */
	private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CSQL_OBJECT_PROPERTY;
	
	/**
	 * Binds the bean to an existing identity element in the given bean space; the has methods
	 * below match triples by that identity as subject, and getSpace later resolves property values
	 * within the same space.
	 */
	public ObjectPropertyImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	
	/**
	 * No identity is passed here, so which element the bean stands for is settled by the base
	 * class constructor.
	 */
	public ObjectPropertyImpl(final RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	/**
	 * Returns the shared unmodifiable set itself rather than a copy, so repeated calls give the
	 * same instance.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	/**
	 * Replaces every private visibility value with the single given one. The removeTriples call
	 * runs before the add, so after this call exactly this resource is stored;
	 * addPrivateVisibilityResource skips that removal and appends instead.
	 */
	public void setPrivateVisibilityResource(final VisibilityResource pPrivateVisibilityResource) {
		removeTriples(R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE);
		getModel().add(newTriple(R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE, pPrivateVisibilityResource));
	}
	
	/**
	 * Clears the property first and then adds each element in the collection's iteration order. An
	 * empty collection leaves no value at all. A null collection throws NullPointerException at
	 * the loop, after the old values have already been removed.
	 */
	public void setPrivateVisibilityResource(final Collection<VisibilityResource> pPrivateVisibilityResource) {
		removePrivateVisibilityResource();
		for (final VisibilityResource aux : pPrivateVisibilityResource) {
			addPrivateVisibilityResource(aux);
		}
	}
	
	/**
	 * Appends one more value without touching existing ones, which is how the multi-valued
	 * property grows. Adding a resource already stored creates a duplicate triple only if the
	 * model allows that; the model decides.
	 */
	public void addPrivateVisibilityResource(final VisibilityResource pPrivateVisibilityResource) {
		getModel().add(newTriple(R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE, pPrivateVisibilityResource));
	}
	
	/**
	 * Drops only the triple whose object is the given resource; other values under the same
	 * predicate stay in place.
	 */
	public void removePrivateVisibilityResource(final VisibilityResource pPrivateVisibilityResource) {
		removeTriple(R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE, pPrivateVisibilityResource);
	}
	
	/**
	 * Removes every value of the property in one call; setPrivateVisibilityResource(Collection)
	 * relies on it before re-adding.
	 */
	public void removePrivateVisibilityResource() {
		removeTriples(R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE);
	}
	
	/**
	 * Reads all values under the predicate as VisibilityResource beans through the base
	 * getValues(Class, predicate) call.
	 */
	public Collection<VisibilityResource> getPrivateVisibilityResource() {
		return getValues(VisibilityResource.class, R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE);
	}
	
	/**
	 * Returns one value of the collection.
	 * 
	 * @return <code>null</code> if there are no values. Returns one value, 
	 * but in an arbitrary way 
	 */
	public VisibilityResource getOnePrivateVisibilityResource() {
		// Builds the full collection on each call and takes the first element its iterator yields,
		// so the cost equals one call to getPrivateVisibilityResource.
		final Collection<VisibilityResource> all = getPrivateVisibilityResource();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	/**
	 * True as soon as any triple with this subject and predicate exists, whatever its object. It
	 * says nothing about whether that object is a VisibilityResource;
	 * isPrivateVisibilityResourceValid answers that separately.
	 */
	public boolean hasPrivateVisibilityResource() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE));
	}
	
	/**
	 * True when every stored value resolves in the bean space to a VisibilityResource or a
	 * subclass, and also true when there are no values. The loop breaks on the first value that
	 * fails, so later values are not resolved.
	 */
	public boolean isPrivateVisibilityResourceValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE);
		boolean result = true;
		for (final Element value : values) {
			try {
				// A null bean from the lookup, or any exception it throws, marks the value as out
				// of range. The exception is caught here and turned into false instead of reaching
				// the caller.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = VisibilityResource.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Reports one ObjectPropertyRangeViolation for each stored value that does not resolve to a
	 * VisibilityResource. Unlike the boolean check it visits every value without stopping. The
	 * three failing paths are a wrong bean class, a null bean and a thrown exception, and each
	 * builds the same kind of violation. An empty result means the property is in range.
	 */
	public Collection<InvalidityReason> getPrivateVisibilityResourceInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE);
		boolean result = true;
		for (final Element value : values) {
			// The value's RDF types are read before the try block and passed into the violation
			// for diagnosis. Because this call sits outside the try, an exception from getTypes is
			// not turned into a reason and propagates to the caller.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!VisibilityResource.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation
								(R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE, value,
								VisibilityResource.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation
							(R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE, value,
							VisibilityResource.class, types));
				}
			}
			catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation
						(R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE, value,
						VisibilityResource.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * Single-valued string property. Existing values are removed before the new literal is added
	 * with datatype xsd:string, so this setter leaves one value; calling it twice keeps only the
	 * second string.
	 */
	public void setColAlias(final String pColAlias) {
		removeTriples(R2bHelper.P_CRE_COL_ALIAS);
		getModel().add(newTriple(R2bHelper.P_CRE_COL_ALIAS, pColAlias, XSD.STRING));
	}
	
	/**
	 * Reads one value through getValue and returns null when none is stored. Otherwise the lexical
	 * form goes through getDtMappings().toJava with xsd:string and is cast to String. asLiteral is
	 * called without the isLiteral check the validators make, so a resource stored here is not
	 * filtered out.
	 */
	public String getColAlias() {
		final Element aux = getValue(R2bHelper.P_CRE_COL_ALIAS);
		return (aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
	}
	
	public void removeColAlias() {
		removeTriples(R2bHelper.P_CRE_COL_ALIAS);
	}
	
	public boolean hasColAlias() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CRE_COL_ALIAS));
	}
	
	/**
	 * Walks every value and fails on the first that is not a literal, is a literal without a
	 * datatype, carries a datatype other than xsd:string, or has a lexical form the datatype
	 * mappings reject. No values at all count as valid.
	 */
	public boolean isColAliasValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CRE_COL_ALIAS);
		boolean result = true;
		for (final Element value : values) {
			// The datatype tests run in short-circuit order: hasDatatype comes first, the datatype
			// is compared only when present, and the mappings check runs only for a literal
			// already typed xsd:string.
			if(!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Classifies each bad value into exactly one LiteralRangeViolationType, checked in this order:
	 * not a literal, no datatype, wrong datatype, lexical form rejected. For example, an untyped
	 * literal gives NO_TYPE and is never compared with xsd:string, and a literal typed xsd:int
	 * gives WRONG_TYPE. Every value is examined, so several reasons can come back.
	 */
	public Collection<InvalidityReason> getColAliasInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CRE_COL_ALIAS);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation
						(R2bHelper.P_CRE_COL_ALIAS, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				// Stays null when the literal passes all three tests, in which case no reason is
				// added for this value.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation
							(R2bHelper.P_CRE_COL_ALIAS, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Boolean flag using the same remove-then-add pattern as setColAlias. The literal is written
	 * with datatype xsd:boolean, and getOptional and the validators expect that datatype back.
	 */
	public void setOptional(final Boolean pOptional) {
		removeTriples(R2bHelper.P_CSQL_OPTIONAL);
		getModel().add(newTriple(R2bHelper.P_CSQL_OPTIONAL, pOptional, XSD.BOOLEAN));
	}
	
	public Boolean getOptional() {
		final Element aux = getValue(R2bHelper.P_CSQL_OPTIONAL);
		// A missing triple gives null without touching the mappings. Otherwise the value's lexical
		// form is converted under xsd:boolean, and the cast succeeds only when toJava returns a
		// Boolean. Callers must tell null (no value) apart from Boolean.FALSE.
		return (aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}
	
	public void removeOptional() {
		removeTriples(R2bHelper.P_CSQL_OPTIONAL);
	}
	
	/**
	 * Answers only whether a value exists; a stored value that isOptionalValid would reject still
	 * makes this true.
	 */
	public boolean hasOptional() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CSQL_OPTIONAL));
	}
	
	/**
	 * Same test as isColAliasValid with xsd:boolean as the required datatype; for example a
	 * literal typed xsd:string fails here.
	 */
	public boolean isOptionalValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CSQL_OPTIONAL);
		boolean result = true;
		for (final Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Same classification as getColAliasInvalidityReasons, but measured against xsd:boolean, so a
	 * string-typed literal yields WRONG_TYPE and an untyped one yields NO_TYPE.
	 */
	public Collection<InvalidityReason> getOptionalInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CSQL_OPTIONAL);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation
						(R2bHelper.P_CSQL_OPTIONAL, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation
							(R2bHelper.P_CSQL_OPTIONAL, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Another single-valued xsd:boolean flag, handled like Optional but under its own predicate;
	 * the setter discards any earlier breakpoint values first.
	 */
	public void setBreakPoint(final Boolean pBreakPoint) {
		removeTriples(R2bHelper.P_CSQL_BREAK_POINT);
		getModel().add(newTriple(R2bHelper.P_CSQL_BREAK_POINT, pBreakPoint, XSD.BOOLEAN));
	}
	
	public Boolean getBreakPoint() {
		final Element aux = getValue(R2bHelper.P_CSQL_BREAK_POINT);
		// Converts with xsd:boolean whatever datatype the stored literal actually carries, because
		// the stored datatype is checked only by the validators, not by this getter.
		return (aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}
	
	public void removeBreakPoint() {
		removeTriples(R2bHelper.P_CSQL_BREAK_POINT);
	}
	
	public boolean hasBreakPoint() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CSQL_BREAK_POINT));
	}
	
	/**
	 * Stops at the first failing value; with no values it returns true, so an absent flag counts
	 * as valid.
	 */
	public boolean isBreakPointValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CSQL_BREAK_POINT);
		boolean result = true;
		for (final Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Unlike isBreakPointValid this does not break early: every stored value is classified and may
	 * add its own reason.
	 */
	public Collection<InvalidityReason> getBreakPointInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CSQL_BREAK_POINT);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation
						(R2bHelper.P_CSQL_BREAK_POINT, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation
							(R2bHelper.P_CSQL_BREAK_POINT, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Boolean flag under the derived-properties predicate, replaced as a whole by this setter.
	 */
	public void setDerivedProperties(final Boolean pDerivedProperties) {
		removeTriples(R2bHelper.P_CRE_DERIVED_PROPERTIES);
		getModel().add(newTriple(R2bHelper.P_CRE_DERIVED_PROPERTIES, pDerivedProperties, XSD.BOOLEAN));
	}
	
	public Boolean getDerivedProperties() {
		final Element aux = getValue(R2bHelper.P_CRE_DERIVED_PROPERTIES);
		// Null when the flag is absent; otherwise the first value returned by getValue is
		// converted under xsd:boolean.
		return (aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}
	
	public void removeDerivedProperties() {
		removeTriples(R2bHelper.P_CRE_DERIVED_PROPERTIES);
	}
	
	public boolean hasDerivedProperties() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CRE_DERIVED_PROPERTIES));
	}
	
	/**
	 * Fails on the first value that is not an xsd:boolean literal with a lexical form the mappings
	 * accept; an empty property passes.
	 */
	public boolean isDerivedPropertiesValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CRE_DERIVED_PROPERTIES);
		boolean result = true;
		for (final Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Collects one reason per offending value, each tagged with the predicate, the value and
	 * xsd:boolean as the expected datatype.
	 */
	public Collection<InvalidityReason> getDerivedPropertiesInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CRE_DERIVED_PROPERTIES);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation
						(R2bHelper.P_CRE_DERIVED_PROPERTIES, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation
							(R2bHelper.P_CRE_DERIVED_PROPERTIES, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * String property under the table alias predicate, using the same remove-then-add steps as
	 * setColAlias so one alias remains.
	 */
	public void setTableAlias(final String pTableAlias) {
		removeTriples(R2bHelper.P_CRE_TABLE_ALIAS);
		getModel().add(newTriple(R2bHelper.P_CRE_TABLE_ALIAS, pTableAlias, XSD.STRING));
	}
	
	public String getTableAlias() {
		final Element aux = getValue(R2bHelper.P_CRE_TABLE_ALIAS);
		// Returns null without a stored value; otherwise the lexical form goes through toJava
		// under xsd:string and is cast to String.
		return (aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
	}
	
	public void removeTableAlias() {
		removeTriples(R2bHelper.P_CRE_TABLE_ALIAS);
	}
	
	public boolean hasTableAlias() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CRE_TABLE_ALIAS));
	}
	
	/**
	 * Requires each stored value to be an xsd:string literal the mappings accept; stops at the
	 * first that is not.
	 */
	public boolean isTableAliasValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CRE_TABLE_ALIAS);
		boolean result = true;
		for (final Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Reports NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION per bad value, in
	 * that priority, checked against xsd:string.
	 */
	public Collection<InvalidityReason> getTableAliasInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CRE_TABLE_ALIAS);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation
						(R2bHelper.P_CRE_TABLE_ALIAS, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation
							(R2bHelper.P_CRE_TABLE_ALIAS, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Single-valued resource property. The given bean is the object of the new triple and no
	 * datatype is passed, unlike the literal setters. Earlier values are removed first.
	 */
	public void setMapClass(final com.fenterix.clerk.persistence.map.impl.Class pMapClass) {
		removeTriples(R2bHelper.P_CRE_MAP_CLASS);
		getModel().add(newTriple(R2bHelper.P_CRE_MAP_CLASS, pMapClass));
	}
	
	/**
	 * Returns one value of the collection.
	 * 
	 * @return <code>null</code> if there are no values. Returns one value, 
	 * but in an arbitrary way 
	 */
	public com.fenterix.clerk.persistence.map.impl.Class getMapClass() {
		// Fetches all values as beans of the mapping Class type instead of using getValue, so the
		// single-valued view is the first element of a possibly larger collection.
		final Collection<com.fenterix.clerk.persistence.map.impl.Class> values = getValues(com.fenterix.clerk.persistence.map.impl.Class.class, R2bHelper.P_CRE_MAP_CLASS);
		return values.isEmpty() ? null : values.iterator().next();
	}
	
	public void removeMapClass() {
		removeTriples(R2bHelper.P_CRE_MAP_CLASS);
	}
	
	public boolean hasMapClass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CRE_MAP_CLASS));
	}
	
	/**
	 * Resolves each value through the bean space and requires the bean's class to be the mapping
	 * Class or a subclass, since isAssignableFrom accepts subclasses. A null bean or an exception
	 * during lookup fails the check, and the loop stops there.
	 */
	public boolean isMapClassValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CRE_MAP_CLASS);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = com.fenterix.clerk.persistence.map.impl.Class.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Reports a range violation for each value failing the same test as isMapClassValid, naming
	 * the expected Java class and the value's RDF types; all values are visited.
	 */
	public Collection<InvalidityReason> getMapClassInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CRE_MAP_CLASS);
		boolean result = true;
		for (final Element value : values) {
			// Read outside the try, so a failure while fetching types is thrown to the caller
			// rather than recorded as a violation.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!com.fenterix.clerk.persistence.map.impl.Class.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation
								(R2bHelper.P_CRE_MAP_CLASS, value,
								com.fenterix.clerk.persistence.map.impl.Class.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation
							(R2bHelper.P_CRE_MAP_CLASS, value,
							com.fenterix.clerk.persistence.map.impl.Class.class, types));
				}
			}
			catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation
						(R2bHelper.P_CRE_MAP_CLASS, value,
						com.fenterix.clerk.persistence.map.impl.Class.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * String property for the column name; the remove-then-add order leaves only the new
	 * xsd:string literal.
	 */
	public void setColName(final String pColName) {
		removeTriples(R2bHelper.P_CRE_COL_NAME);
		getModel().add(newTriple(R2bHelper.P_CRE_COL_NAME, pColName, XSD.STRING));
	}
	
	/**
	 * Null when absent; otherwise converted from the literal's lexical form under xsd:string.
	 */
	public String getColName() {
		final Element aux = getValue(R2bHelper.P_CRE_COL_NAME);
		return (aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
	}
	
	public void removeColName() {
		removeTriples(R2bHelper.P_CRE_COL_NAME);
	}
	
	public boolean hasColName() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CRE_COL_NAME));
	}
	
	/**
	 * Valid when every value is a typed xsd:string literal the mappings accept, including the case
	 * of no values.
	 */
	public boolean isColNameValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CRE_COL_NAME);
		boolean result = true;
		for (final Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Classifies each value independently, so with two bad values, one untyped and one typed
	 * xsd:boolean, the result holds a NO_TYPE and a WRONG_TYPE violation.
	 */
	public Collection<InvalidityReason> getColNameInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CRE_COL_NAME);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation
						(R2bHelper.P_CRE_COL_NAME, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation
							(R2bHelper.P_CRE_COL_NAME, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Single-valued counterpart of the private and public visibility properties. There is no add
	 * method, and this setter replaces whatever is stored.
	 */
	public void setOpVisibilityResource(final VisibilityResource pOpVisibilityResource) {
		removeTriples(R2bHelper.P_CRE_OP_VISIBILITY_RESOURCE);
		getModel().add(newTriple(R2bHelper.P_CRE_OP_VISIBILITY_RESOURCE, pOpVisibilityResource));
	}
	
	/**
	 * Returns one value of the collection.
	 * 
	 * @return <code>null</code> if there are no values. Returns one value, 
	 * but in an arbitrary way 
	 */
	public VisibilityResource getOpVisibilityResource() {
		// Reads the values as VisibilityResource beans and keeps the first; getValues(Class,
		// predicate) supplies the typed view.
		final Collection<VisibilityResource> values = getValues(VisibilityResource.class, R2bHelper.P_CRE_OP_VISIBILITY_RESOURCE);
		return values.isEmpty() ? null : values.iterator().next();
	}
	
	public void removeOpVisibilityResource() {
		removeTriples(R2bHelper.P_CRE_OP_VISIBILITY_RESOURCE);
	}
	
	public boolean hasOpVisibilityResource() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CRE_OP_VISIBILITY_RESOURCE));
	}
	
	/**
	 * Each value must resolve in the bean space to a VisibilityResource or subclass; a missing
	 * bean or a lookup exception counts as invalid and ends the loop.
	 */
	public boolean isOpVisibilityResourceValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CRE_OP_VISIBILITY_RESOURCE);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = VisibilityResource.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * One ObjectPropertyRangeViolation per value that is not a VisibilityResource, carrying the
	 * value's RDF types; no early exit.
	 */
	public Collection<InvalidityReason> getOpVisibilityResourceInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CRE_OP_VISIBILITY_RESOURCE);
		boolean result = true;
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!VisibilityResource.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation
								(R2bHelper.P_CRE_OP_VISIBILITY_RESOURCE, value,
								VisibilityResource.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation
							(R2bHelper.P_CRE_OP_VISIBILITY_RESOURCE, value,
							VisibilityResource.class, types));
				}
			}
			catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation
						(R2bHelper.P_CRE_OP_VISIBILITY_RESOURCE, value,
						VisibilityResource.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * Boolean flag under the construct predicate; the old value is removed before the new
	 * xsd:boolean literal is added.
	 */
	public void setConstruct(final Boolean pConstruct) {
		removeTriples(R2bHelper.P_CSQL_CONSTRUCT);
		getModel().add(newTriple(R2bHelper.P_CSQL_CONSTRUCT, pConstruct, XSD.BOOLEAN));
	}
	
	public Boolean getConstruct() {
		final Element aux = getValue(R2bHelper.P_CSQL_CONSTRUCT);
		// Null when absent, otherwise the literal converted under xsd:boolean and cast to Boolean.
		return (aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}
	
	public void removeConstruct() {
		removeTriples(R2bHelper.P_CSQL_CONSTRUCT);
	}
	
	public boolean hasConstruct() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CSQL_CONSTRUCT));
	}
	
	/**
	 * Same four-part literal test as the other boolean flags, stopping at the first failure.
	 */
	public boolean isConstructValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CSQL_CONSTRUCT);
		boolean result = true;
		for (final Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Gathers a reason for every stored value that fails, so more than one value under this
	 * single-valued predicate can yield several reasons.
	 */
	public Collection<InvalidityReason> getConstructInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CSQL_CONSTRUCT);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation
						(R2bHelper.P_CSQL_CONSTRUCT, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation
							(R2bHelper.P_CSQL_CONSTRUCT, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Single-valued resource property holding a mapping Property bean; the setter removes any
	 * previous one first.
	 */
	public void setMapProperty(final com.fenterix.clerk.persistence.map.impl.Property pMapProperty) {
		removeTriples(R2bHelper.P_CRE_MAP_PROPERTY);
		getModel().add(newTriple(R2bHelper.P_CRE_MAP_PROPERTY, pMapProperty));
	}
	
	/**
	 * Returns one value of the collection.
	 * 
	 * @return <code>null</code> if there are no values. Returns one value, 
	 * but in an arbitrary way 
	 */
	public com.fenterix.clerk.persistence.map.impl.Property getMapProperty() {
		// Fully qualified because the mapping Property shares its simple name with the model
		// Property used by getModelProperty; the first typed value is returned.
		final Collection<com.fenterix.clerk.persistence.map.impl.Property> values = getValues(com.fenterix.clerk.persistence.map.impl.Property.class, R2bHelper.P_CRE_MAP_PROPERTY);
		return values.isEmpty() ? null : values.iterator().next();
	}
	
	public void removeMapProperty() {
		removeTriples(R2bHelper.P_CRE_MAP_PROPERTY);
	}
	
	public boolean hasMapProperty() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CRE_MAP_PROPERTY));
	}
	
	/**
	 * Requires each value to resolve to a mapping Property bean or subclass; a model Property
	 * would not pass unless it is a subclass of the mapping type.
	 */
	public boolean isMapPropertyValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CRE_MAP_PROPERTY);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = com.fenterix.clerk.persistence.map.impl.Property.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Reasons name the mapping Property class as the expected range, together with the offending
	 * value and its RDF types.
	 */
	public Collection<InvalidityReason> getMapPropertyInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CRE_MAP_PROPERTY);
		boolean result = true;
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!com.fenterix.clerk.persistence.map.impl.Property.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation
								(R2bHelper.P_CRE_MAP_PROPERTY, value,
								com.fenterix.clerk.persistence.map.impl.Property.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation
							(R2bHelper.P_CRE_MAP_PROPERTY, value,
							com.fenterix.clerk.persistence.map.impl.Property.class, types));
				}
			}
			catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation
						(R2bHelper.P_CRE_MAP_PROPERTY, value,
						com.fenterix.clerk.persistence.map.impl.Property.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * Boolean flag under the IsMN predicate, written as an xsd:boolean literal after removing
	 * earlier values.
	 */
	public void setIsMN(final Boolean pIsMN) {
		removeTriples(R2bHelper.P_CRE_IS_MN);
		getModel().add(newTriple(R2bHelper.P_CRE_IS_MN, pIsMN, XSD.BOOLEAN));
	}
	
	public Boolean getIsMN() {
		final Element aux = getValue(R2bHelper.P_CRE_IS_MN);
		// Null when absent; otherwise the stored lexical form converted under xsd:boolean.
		return (aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}
	
	public void removeIsMN() {
		removeTriples(R2bHelper.P_CRE_IS_MN);
	}
	
	public boolean hasIsMN() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CRE_IS_MN));
	}
	
	/**
	 * Passes when there are no values or every value is a well-formed xsd:boolean literal; breaks
	 * on the first failure.
	 */
	public boolean isIsMNValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CRE_IS_MN);
		boolean result = true;
		for (final Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Classifies each value into at most one violation type, in the order not literal, untyped,
	 * wrong type, bad lexical form.
	 */
	public Collection<InvalidityReason> getIsMNInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CRE_IS_MN);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation
						(R2bHelper.P_CRE_IS_MN, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation
							(R2bHelper.P_CRE_IS_MN, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Boolean flag under the read-only predicate with the same replace semantics as the other
	 * flags.
	 */
	public void setReadOnly(final Boolean pReadOnly) {
		removeTriples(R2bHelper.P_CSQL_READ_ONLY);
		getModel().add(newTriple(R2bHelper.P_CSQL_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}
	
	public Boolean getReadOnly() {
		final Element aux = getValue(R2bHelper.P_CSQL_READ_ONLY);
		// Null when absent; otherwise the literal's lexical form is converted under xsd:boolean.
		return (aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}
	
	public void removeReadOnly() {
		removeTriples(R2bHelper.P_CSQL_READ_ONLY);
	}
	
	public boolean hasReadOnly() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CSQL_READ_ONLY));
	}
	
	/**
	 * Fails on the first value that is not a typed xsd:boolean literal accepted by the mappings.
	 */
	public boolean isReadOnlyValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CSQL_READ_ONLY);
		boolean result = true;
		for (final Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Returns every violation found rather than the first, so getValidity can report them all.
	 */
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CSQL_READ_ONLY);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation
						(R2bHelper.P_CSQL_READ_ONLY, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation
							(R2bHelper.P_CSQL_READ_ONLY, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Mirrors setPrivateVisibilityResource for the public predicate: removal first, then one
	 * value, leaving exactly the given resource.
	 */
	public void setPublicVisibilityResource(final VisibilityResource pPublicVisibilityResource) {
		removeTriples(R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE);
		getModel().add(newTriple(R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE, pPublicVisibilityResource));
	}
	
	/**
	 * Clears the public values and re-adds each element; an empty collection clears the property,
	 * and a null one throws at the loop after the clearing.
	 */
	public void setPublicVisibilityResource(final Collection<VisibilityResource> pPublicVisibilityResource) {
		removePublicVisibilityResource();
		for (final VisibilityResource aux : pPublicVisibilityResource) {
			addPublicVisibilityResource(aux);
		}
	}
	
	/**
	 * Appends a public visibility value without removing existing ones.
	 */
	public void addPublicVisibilityResource(final VisibilityResource pPublicVisibilityResource) {
		getModel().add(newTriple(R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE, pPublicVisibilityResource));
	}
	
	/**
	 * Removes only the triple that points at the given resource, leaving other public values in
	 * place.
	 */
	public void removePublicVisibilityResource(final VisibilityResource pPublicVisibilityResource) {
		removeTriple(R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE, pPublicVisibilityResource);
	}
	
	public void removePublicVisibilityResource() {
		removeTriples(R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE);
	}
	
	/**
	 * Returns all public visibility values as VisibilityResource beans.
	 */
	public Collection<VisibilityResource> getPublicVisibilityResource() {
		return getValues(VisibilityResource.class, R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE);
	}
	
	/**
	 * Returns one value of the collection.
	 * 
	 * @return <code>null</code> if there are no values. Returns one value, 
	 * but in an arbitrary way 
	 */
	public VisibilityResource getOnePublicVisibilityResource() {
		// Calls getPublicVisibilityResource and takes the first element of the result.
		final Collection<VisibilityResource> all = getPublicVisibilityResource();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	/**
	 * Existence check only; the stored resource may still be out of range.
	 */
	public boolean hasPublicVisibilityResource() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE));
	}
	
	/**
	 * Resolves each public value in the bean space; null, an exception or a non-VisibilityResource
	 * bean ends the loop with false.
	 */
	public boolean isPublicVisibilityResourceValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = VisibilityResource.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Visits every public value and records a violation for each one that does not resolve to a
	 * VisibilityResource.
	 */
	public Collection<InvalidityReason> getPublicVisibilityResourceInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE);
		boolean result = true;
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!VisibilityResource.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation
								(R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE, value,
								VisibilityResource.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation
							(R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE, value,
							VisibilityResource.class, types));
				}
			}
			catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation
						(R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE, value,
						VisibilityResource.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * String property for the simple column name, replaced as one xsd:string literal.
	 */
	public void setSimpleColName(final String pSimpleColName) {
		removeTriples(R2bHelper.P_CRE_SIMPLE_COL_NAME);
		getModel().add(newTriple(R2bHelper.P_CRE_SIMPLE_COL_NAME, pSimpleColName, XSD.STRING));
	}
	
	/**
	 * Null when absent; otherwise converted under xsd:string and cast to String.
	 */
	public String getSimpleColName() {
		final Element aux = getValue(R2bHelper.P_CRE_SIMPLE_COL_NAME);
		return (aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
	}
	
	public void removeSimpleColName() {
		removeTriples(R2bHelper.P_CRE_SIMPLE_COL_NAME);
	}
	
	public boolean hasSimpleColName() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CRE_SIMPLE_COL_NAME));
	}
	
	/**
	 * Valid when each value is an xsd:string literal the mappings accept; an empty property is
	 * valid.
	 */
	public boolean isSimpleColNameValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CRE_SIMPLE_COL_NAME);
		boolean result = true;
		for (final Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Same priority of literal checks as the other string properties, with one reason per failing
	 * value.
	 */
	public Collection<InvalidityReason> getSimpleColNameInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CRE_SIMPLE_COL_NAME);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation
						(R2bHelper.P_CRE_SIMPLE_COL_NAME, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation
							(R2bHelper.P_CRE_SIMPLE_COL_NAME, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * The enum value is stored as a resource object with no datatype, not as a literal, so it is
	 * validated by resolving it in the bean space like the other object properties.
	 */
	public void setColumnType(final ColumnTypeEnum pColumnType) {
		removeTriples(R2bHelper.P_CRE_COLUMN_TYPE);
		getModel().add(newTriple(R2bHelper.P_CRE_COLUMN_TYPE, pColumnType));
	}
	
	/**
	 * Returns one value of the collection.
	 * 
	 * @return <code>null</code> if there are no values. Returns one value, 
	 * but in an arbitrary way 
	 */
	public ColumnTypeEnum getColumnType() {
		// Reads the values typed as ColumnTypeEnum and returns the first.
		final Collection<ColumnTypeEnum> values = getValues(ColumnTypeEnum.class, R2bHelper.P_CRE_COLUMN_TYPE);
		return values.isEmpty() ? null : values.iterator().next();
	}
	
	public void removeColumnType() {
		removeTriples(R2bHelper.P_CRE_COLUMN_TYPE);
	}
	
	public boolean hasColumnType() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CRE_COLUMN_TYPE));
	}
	
	/**
	 * Each value must resolve to a bean whose class is assignable to ColumnTypeEnum; anything
	 * else, including a failed lookup, makes the property invalid.
	 */
	public boolean isColumnTypeValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CRE_COLUMN_TYPE);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ColumnTypeEnum.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Records a violation naming ColumnTypeEnum as the expected class for every value that fails
	 * the same test.
	 */
	public Collection<InvalidityReason> getColumnTypeInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CRE_COLUMN_TYPE);
		boolean result = true;
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ColumnTypeEnum.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation
								(R2bHelper.P_CRE_COLUMN_TYPE, value,
								ColumnTypeEnum.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation
							(R2bHelper.P_CRE_COLUMN_TYPE, value,
							ColumnTypeEnum.class, types));
				}
			}
			catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation
						(R2bHelper.P_CRE_COLUMN_TYPE, value,
						ColumnTypeEnum.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * Single-valued resource property holding a ListProperties bean; old values are removed first.
	 */
	public void setProperties(final ListProperties pProperties) {
		removeTriples(R2bHelper.P_CSQL_PROPERTIES);
		getModel().add(newTriple(R2bHelper.P_CSQL_PROPERTIES, pProperties));
	}
	
	/**
	 * Returns one value of the collection.
	 * 
	 * @return <code>null</code> if there are no values. Returns one value, 
	 * but in an arbitrary way 
	 */
	public ListProperties getProperties() {
		// Returns the first value read as a ListProperties bean.
		final Collection<ListProperties> values = getValues(ListProperties.class, R2bHelper.P_CSQL_PROPERTIES);
		return values.isEmpty() ? null : values.iterator().next();
	}
	
	public void removeProperties() {
		removeTriples(R2bHelper.P_CSQL_PROPERTIES);
	}
	
	public boolean hasProperties() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CSQL_PROPERTIES));
	}
	
	/**
	 * Requires each value to resolve to ListProperties or a subclass; stops at the first failure.
	 */
	public boolean isPropertiesValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CSQL_PROPERTIES);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ListProperties.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Reports each value that does not resolve to ListProperties, with its RDF types attached.
	 */
	public Collection<InvalidityReason> getPropertiesInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CSQL_PROPERTIES);
		boolean result = true;
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ListProperties.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation
								(R2bHelper.P_CSQL_PROPERTIES, value,
								ListProperties.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation
							(R2bHelper.P_CSQL_PROPERTIES, value,
							ListProperties.class, types));
				}
			}
			catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation
						(R2bHelper.P_CSQL_PROPERTIES, value,
						ListProperties.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * Replaces all individual-id values with the given one; use addIndividualIdProperty to keep
	 * existing values.
	 */
	public void setIndividualIdProperty(final IndividualIdProperty pIndividualIdProperty) {
		removeTriples(R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY);
		getModel().add(newTriple(R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY, pIndividualIdProperty));
	}
	
	/**
	 * Removes every value, then adds each element in iteration order; an empty collection clears
	 * the property, and a null one throws at the loop after the clearing.
	 */
	public void setIndividualIdProperty(final Collection<IndividualIdProperty> pIndividualIdProperty) {
		removeIndividualIdProperty();
		for (final IndividualIdProperty aux : pIndividualIdProperty) {
			addIndividualIdProperty(aux);
		}
	}
	
	/**
	 * Appends one value to the multi-valued property.
	 */
	public void addIndividualIdProperty(final IndividualIdProperty pIndividualIdProperty) {
		getModel().add(newTriple(R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY, pIndividualIdProperty));
	}
	
	/**
	 * Removes only the triple whose object is the given bean.
	 */
	public void removeIndividualIdProperty(final IndividualIdProperty pIndividualIdProperty) {
		removeTriple(R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY, pIndividualIdProperty);
	}
	
	public void removeIndividualIdProperty() {
		removeTriples(R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY);
	}
	
	/**
	 * Returns all values read as IndividualIdProperty beans.
	 */
	public Collection<IndividualIdProperty> getIndividualIdProperty() {
		return getValues(IndividualIdProperty.class, R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY);
	}
	
	/**
	 * Returns one value of the collection.
	 * 
	 * @return <code>null</code> if there are no values. Returns one value, 
	 * but in an arbitrary way 
	 */
	public IndividualIdProperty getOneIndividualIdProperty() {
		// Reads the full collection and takes its first element.
		final Collection<IndividualIdProperty> all = getIndividualIdProperty();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	/**
	 * True when any value is stored, independent of its range.
	 */
	public boolean hasIndividualIdProperty() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY));
	}
	
	/**
	 * Each value must resolve in the bean space to an IndividualIdProperty or subclass; the first
	 * failure ends the check.
	 */
	public boolean isIndividualIdPropertyValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = IndividualIdProperty.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Collects a violation for every value that is not an IndividualIdProperty.
	 */
	public Collection<InvalidityReason> getIndividualIdPropertyInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY);
		boolean result = true;
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!IndividualIdProperty.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation
								(R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY, value,
								IndividualIdProperty.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation
							(R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY, value,
							IndividualIdProperty.class, types));
				}
			}
			catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation
						(R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY, value,
						IndividualIdProperty.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * Uses the model Class bean type, which is separate from the mapping Class used by
	 * setMapClass; both are written fully qualified because they share the simple name Class, as
	 * java.lang.Class does.
	 */
	public void setModelClass(final com.fenterix.model2.beans.Class pModelClass) {
		removeTriples(R2bHelper.P_CME_MODEL_CLASS);
		getModel().add(newTriple(R2bHelper.P_CME_MODEL_CLASS, pModelClass));
	}
	
	/**
	 * Returns one value of the collection.
	 * 
	 * @return <code>null</code> if there are no values. Returns one value, 
	 * but in an arbitrary way 
	 */
	public com.fenterix.model2.beans.Class getModelClass() {
		// Returns the first value read as a model Class bean.
		final Collection<com.fenterix.model2.beans.Class> values = getValues(com.fenterix.model2.beans.Class.class, R2bHelper.P_CME_MODEL_CLASS);
		return values.isEmpty() ? null : values.iterator().next();
	}
	
	public void removeModelClass() {
		removeTriples(R2bHelper.P_CME_MODEL_CLASS);
	}
	
	public boolean hasModelClass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CME_MODEL_CLASS));
	}
	
	/**
	 * Requires each value to resolve to a model Class bean or subclass; a mapping Class bean does
	 * not satisfy it unless it is such a subclass.
	 */
	public boolean isModelClassValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CME_MODEL_CLASS);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = com.fenterix.model2.beans.Class.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Reports values outside the model Class range, with the value's RDF types for diagnosis.
	 */
	public Collection<InvalidityReason> getModelClassInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CME_MODEL_CLASS);
		boolean result = true;
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!com.fenterix.model2.beans.Class.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation
								(R2bHelper.P_CME_MODEL_CLASS, value,
								com.fenterix.model2.beans.Class.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation
							(R2bHelper.P_CME_MODEL_CLASS, value,
							com.fenterix.model2.beans.Class.class, types));
				}
			}
			catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation
						(R2bHelper.P_CME_MODEL_CLASS, value,
						com.fenterix.model2.beans.Class.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * Single-valued link to a model Property bean; previous values are removed before the new
	 * triple is added.
	 */
	public void setModelProperty(final com.fenterix.model2.beans.Property pModelProperty) {
		removeTriples(R2bHelper.P_CME_MODEL_PROPERTY);
		getModel().add(newTriple(R2bHelper.P_CME_MODEL_PROPERTY, pModelProperty));
	}
	
	/**
	 * Returns one value of the collection.
	 * 
	 * @return <code>null</code> if there are no values. Returns one value, 
	 * but in an arbitrary way 
	 */
	public com.fenterix.model2.beans.Property getModelProperty() {
		// Returns the first value read as a model Property bean.
		final Collection<com.fenterix.model2.beans.Property> values = getValues(com.fenterix.model2.beans.Property.class, R2bHelper.P_CME_MODEL_PROPERTY);
		return values.isEmpty() ? null : values.iterator().next();
	}
	
	public void removeModelProperty() {
		removeTriples(R2bHelper.P_CME_MODEL_PROPERTY);
	}
	
	public boolean hasModelProperty() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CME_MODEL_PROPERTY));
	}
	
	/**
	 * Each value must resolve to a model Property or subclass; an exception from the lookup is
	 * caught and counts as failure.
	 */
	public boolean isModelPropertyValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CME_MODEL_PROPERTY);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = com.fenterix.model2.beans.Property.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * One violation per value outside the model Property range; the loop visits every value.
	 */
	public Collection<InvalidityReason> getModelPropertyInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CME_MODEL_PROPERTY);
		boolean result = true;
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!com.fenterix.model2.beans.Property.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation
								(R2bHelper.P_CME_MODEL_PROPERTY, value,
								com.fenterix.model2.beans.Property.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation
							(R2bHelper.P_CME_MODEL_PROPERTY, value,
							com.fenterix.model2.beans.Property.class, types));
				}
			}
			catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation
						(R2bHelper.P_CME_MODEL_PROPERTY, value,
						com.fenterix.model2.beans.Property.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * Boolean flag under the IsSimple predicate, replaced as one xsd:boolean literal.
	 */
	public void setIsSimple(final Boolean pIsSimple) {
		removeTriples(R2bHelper.P_CRE_IS_SIMPLE);
		getModel().add(newTriple(R2bHelper.P_CRE_IS_SIMPLE, pIsSimple, XSD.BOOLEAN));
	}
	
	public Boolean getIsSimple() {
		final Element aux = getValue(R2bHelper.P_CRE_IS_SIMPLE);
		// Null when absent; otherwise the literal converted under xsd:boolean.
		return (aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}
	
	public void removeIsSimple() {
		removeTriples(R2bHelper.P_CRE_IS_SIMPLE);
	}
	
	public boolean hasIsSimple() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CRE_IS_SIMPLE));
	}
	
	/**
	 * Stops on the first value that is not a well-formed xsd:boolean literal; true when none is
	 * stored.
	 */
	public boolean isIsSimpleValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CRE_IS_SIMPLE);
		boolean result = true;
		for (final Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Classifies every stored value and adds at most one reason for each.
	 */
	public Collection<InvalidityReason> getIsSimpleInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CRE_IS_SIMPLE);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation
						(R2bHelper.P_CRE_IS_SIMPLE, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation
							(R2bHelper.P_CRE_IS_SIMPLE, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Replaces all max-items values with one literal of datatype xsd:int; addMaxItems appends
	 * instead.
	 */
	public void setMaxItems(final Integer pMaxItems) {
		removeTriples(R2bHelper.P_CSQL_MAX_ITEMS);
		getModel().add(newTriple(R2bHelper.P_CSQL_MAX_ITEMS, pMaxItems, XSD.INT));
	}
	
	/**
	 * Clears the property, then adds each integer as its own xsd:int literal; an empty collection
	 * clears it, and a null one throws at the loop after the clearing.
	 */
	public void setMaxItems(final Collection<Integer> pMaxItems) {
		removeMaxItems();
		for (final Integer aux : pMaxItems) {
			addMaxItems(aux);
		}
	}
	
	/**
	 * Appends one xsd:int literal without removing existing values.
	 */
	public void addMaxItems(final Integer pMaxItems) {
		getModel().add(newTriple(R2bHelper.P_CSQL_MAX_ITEMS, pMaxItems, XSD.INT));
	}
	
	/**
	 * Passes xsd:int with the value so the removal targets the typed literal that addMaxItems
	 * wrote, not some other literal with the same text.
	 */
	public void removeMaxItems(final Integer pMaxItems) {
		removeTriple(R2bHelper.P_CSQL_MAX_ITEMS, pMaxItems, XSD.INT);
	}
	
	public void removeMaxItems() {
		removeTriples(R2bHelper.P_CSQL_MAX_ITEMS);
	}
	
	/**
	 * Non-literal values are skipped silently rather than reported. The rest are converted under
	 * xsd:int into a HashSet, so two stored literals that convert to equal Integer values leave
	 * one entry, and the result can be smaller than the number of stored triples.
	 */
	public Collection<Integer> getMaxItems() {
		final Collection<Element> literals = getValues(R2bHelper.P_CSQL_MAX_ITEMS);
		final Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}
	
	/**
	 * Returns one value of the collection.
	 * 
	 * @return <code>null</code> if there are no values. Returns one value, 
	 * but in an arbitrary way 
	 */
	public Integer getOneMaxItems() {
		// Takes the first element of the HashSet from getMaxItems; with values 3 and 7 stored,
		// which one comes first follows the set's iteration order, not insertion.
		final Collection<Integer> all = getMaxItems();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	/**
	 * True whenever any triple exists under the predicate, even one that getMaxItems would skip as
	 * a non-literal.
	 */
	public boolean hasMaxItems() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CSQL_MAX_ITEMS));
	}
	
	/**
	 * Requires each value to be an xsd:int literal accepted by the mappings; for example a literal
	 * typed xsd:string fails, and the loop stops there.
	 */
	public boolean isMaxItemsValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CSQL_MAX_ITEMS);
		boolean result = true;
		for (final Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Reports one violation per bad value against xsd:int, so a non-literal that getMaxItems
	 * quietly drops still shows up here as NOT_A_LITERAL.
	 */
	public Collection<InvalidityReason> getMaxItemsInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CSQL_MAX_ITEMS);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation
						(R2bHelper.P_CSQL_MAX_ITEMS, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation
							(R2bHelper.P_CSQL_MAX_ITEMS, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * String property for the document text, replaced as one xsd:string literal.
	 */
	public void setDocument(final String pDocument) {
		removeTriples(R2bHelper.P_CRE_DOCUMENT);
		getModel().add(newTriple(R2bHelper.P_CRE_DOCUMENT, pDocument, XSD.STRING));
	}
	
	/**
	 * Null when absent; otherwise the lexical form converted under xsd:string.
	 */
	public String getDocument() {
		final Element aux = getValue(R2bHelper.P_CRE_DOCUMENT);
		return (aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
	}
	
	public void removeDocument() {
		removeTriples(R2bHelper.P_CRE_DOCUMENT);
	}
	
	public boolean hasDocument() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CRE_DOCUMENT));
	}
	
	/**
	 * Valid when every value is a typed xsd:string literal the mappings accept, and when there are
	 * no values.
	 */
	public boolean isDocumentValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CRE_DOCUMENT);
		boolean result = true;
		for (final Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Same literal classification as the other string properties, with no early exit.
	 */
	public Collection<InvalidityReason> getDocumentInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CRE_DOCUMENT);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation
						(R2bHelper.P_CRE_DOCUMENT, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation
							(R2bHelper.P_CRE_DOCUMENT, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Boolean flag under the ordered predicate, replaced as one xsd:boolean literal.
	 */
	public void setOrdered(final Boolean pOrdered) {
		removeTriples(R2bHelper.P_CRE_ORDERED);
		getModel().add(newTriple(R2bHelper.P_CRE_ORDERED, pOrdered, XSD.BOOLEAN));
	}
	
	public Boolean getOrdered() {
		final Element aux = getValue(R2bHelper.P_CRE_ORDERED);
		// Null when absent; otherwise converted under xsd:boolean and cast to Boolean.
		return (aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}
	
	public void removeOrdered() {
		removeTriples(R2bHelper.P_CRE_ORDERED);
	}
	
	public boolean hasOrdered() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CRE_ORDERED));
	}
	
	/**
	 * Stops at the first value that is not a well-formed xsd:boolean literal.
	 */
	public boolean isOrderedValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CRE_ORDERED);
		boolean result = true;
		for (final Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Classifies every stored value, adding one reason for each that fails.
	 */
	public Collection<InvalidityReason> getOrderedInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CRE_ORDERED);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation
						(R2bHelper.P_CRE_ORDERED, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation
							(R2bHelper.P_CRE_ORDERED, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * No property of this bean is marked as restricted; Collections.emptySet returns a shared
	 * immutable empty set.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return Collections.emptySet();
	}
	
	/**
	 * Conjunction of the 24 per-property checks. The && operator evaluates left to right and stops
	 * at the first false, so once a property fails, later ones are not resolved or converted. Each
	 * check uses the same tests as the matching reason method that getValidity calls.
	 */
	public boolean isValid() {
		return (isPrivateVisibilityResourceValid() && isColAliasValid() && isOptionalValid() &&
				isBreakPointValid() && isDerivedPropertiesValid() && isTableAliasValid() &&
				isMapClassValid() && isColNameValid() && isOpVisibilityResourceValid() &&
				isConstructValid() && isMapPropertyValid() && isIsMNValid() &&
				isReadOnlyValid() && isPublicVisibilityResourceValid() && isSimpleColNameValid() &&
				isColumnTypeValid() && isPropertiesValid() && isIndividualIdPropertyValid() &&
				isModelClassValid() && isModelPropertyValid() && isIsSimpleValid() &&
				isMaxItemsValid() && isDocumentValid() && isOrderedValid());
	}
	
	/**
	 * Builds a new Validity on each call and feeds it every reason from the 24 reason methods, in
	 * the same property order as isValid. Nothing stops early, so one call reports all problems at
	 * once. When every property is in range, no reason is added.
	 */
	public Validity getValidity() {
		final Validity validity = new Validity();
		// Resource-valued properties such as this one resolve each value in the bean space while
		// their reasons are gathered.
		for (final InvalidityReason reason : getPrivateVisibilityResourceInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		// Literal-valued properties are checked against their datatype and the mappings, without
		// any bean lookup.
		for (final InvalidityReason reason : getColAliasInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getOptionalInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getBreakPointInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getDerivedPropertiesInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getTableAliasInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		// From here on, reason methods for resource properties can throw if reading a value's RDF
		// types fails, since that read sits outside their try blocks.
		for (final InvalidityReason reason : getMapClassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getColNameInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getOpVisibilityResourceInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getConstructInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getMapPropertyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getIsMNInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getReadOnlyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getPublicVisibilityResourceInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getSimpleColNameInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getColumnTypeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getPropertiesInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getIndividualIdPropertyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getModelClassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getModelPropertyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getIsSimpleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		// Max-items is the only multi-valued literal property; each of its values is classified
		// separately against xsd:int.
		for (final InvalidityReason reason : getMaxItemsInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getDocumentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getOrderedInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		// The Validity is a fresh local object, so no validation state is cached on the bean
		// between calls.
		return validity;
	}
}
