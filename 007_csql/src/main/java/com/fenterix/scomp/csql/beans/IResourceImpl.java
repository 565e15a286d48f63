/*
 * Maps one RDF resource, named by an identity Element inside an RdfBeanSpace, to typed Java
 * accessors for eleven properties. Seven of the properties link to other beans and four hold xsd
 * literals (three boolean, one string). Every property has set, get, remove and has methods that
 * work on the underlying model, plus a boolean validity check and a method that lists the reasons
 * for invalidity. The private and public visibility resources and the individual id property can
 * hold several values, but validation allows at most one. isValid chains the per-property checks,
 * and getValidity merges all their reasons into one Validity.
 */
package com.fenterix.scomp.csql.beans;

import com.fenterix.clerk.persistence.map.impl.ColumnTypeEnum;
import com.fenterix.scomp.csql.beans.cre.VisibilityResource;
import com.fenterix.scomp.csql.beans.custom.AbstractIResource;
import com.fenterix.scomp.csql.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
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
 * Each has method matches triples whose subject is getIdentity() and whose predicate is the
 * property's R2bHelper constant.
 */
public class IResourceImpl extends AbstractIResource {
	
	/**
	 * getAssociatedTypes reports both type URIs. The unmodifiable wrapper stops callers who
	 * receive this shared set from adding or removing types.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
					R2bHelper.C_CSQL_I_RESOURCE, R2bHelper.C_CSQL_MODEL_ELEMENT
			})));
	/**
	 * Returned by getOneAssociatedType. It is the first of the two URIs listed in
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CSQL_I_RESOURCE;
	
	/**
	 * Passes the bean space and an existing identity element straight to AbstractIResource.
	 */
	public IResourceImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	
	/**
	 * Takes only the bean space and leaves the identity to the superclass constructor.
	 */
	public IResourceImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	/**
	 * Returns the shared static constant, so every instance hands out the same unmodifiable set.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	/**
	 * Single-valued setter. removeTriples runs before the add, so calling it twice leaves this
	 * property with one column type rather than two.
	 */
	public void setColumnType(ColumnTypeEnum pColumnType) {
		this.removeTriples(R2bHelper.P_CRE_COLUMN_TYPE);
		this.getModel().add(
				newTriple(R2bHelper.P_CRE_COLUMN_TYPE, pColumnType));
	}
	
	/**
	 * Reads the values typed as ColumnTypeEnum and returns the first in that collection's
	 * iteration order. Returns null when there is none.
	 */
	public ColumnTypeEnum getColumnType() {
		Collection<ColumnTypeEnum> values = this.getValues(
				ColumnTypeEnum.class, R2bHelper.P_CRE_COLUMN_TYPE);
		return values.isEmpty() ? null : (ColumnTypeEnum) values.iterator()
				.next();
	}
	
	public void removeColumnType() {
		this.removeTriples(R2bHelper.P_CRE_COLUMN_TYPE);
	}
	
	/**
	 * The pattern fixes only subject and predicate, so any object counts, including one that
	 * isColumnTypeValid would reject.
	 */
	public boolean hasColumnType() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_CRE_COLUMN_TYPE));
	}
	
	/**
	 * Range check: every stored value must resolve through the bean space to a bean whose class is
	 * ColumnTypeEnum or a subtype. A null lookup or a thrown exception counts as invalid. With no
	 * values at all the result stays true.
	 */
	public boolean isColumnTypeValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_CRE_COLUMN_TYPE);
		boolean result = true;
		for (Element value : values) {
			try {
				// Any exception from this lookup is caught below and turned into a failed check,
				// so one broken value cannot abort validation.
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = ColumnTypeEnum.class.isAssignableFrom(aux
							.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			// Stops at the first bad value because one failure already settles the boolean. The
			// reasons method below keeps going and reports every value.
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Builds one ObjectPropertyRangeViolation per failing value instead of a boolean. Wrong class,
	 * null lookup and thrown exception all create a reason with the same arguments. Empty values
	 * yield an empty set.
	 */
	public Collection<InvalidityReason> getColumnTypeInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_CRE_COLUMN_TYPE);
		boolean result = true;
		for (Element value : values) {
			// Types are fetched before the try so they can be attached to any violation. An
			// exception from getTypes itself is not caught and leaves the method.
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!ColumnTypeEnum.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CRE_COLUMN_TYPE, value,
								ColumnTypeEnum.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CRE_COLUMN_TYPE, value,
							ColumnTypeEnum.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CRE_COLUMN_TYPE, value,
						ColumnTypeEnum.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * Replaces all private visibility resources with this single one. Use
	 * addPrivateVisibilityResource to keep the existing values.
	 */
	public void setPrivateVisibilityResource(
			VisibilityResource pPrivateVisibilityResource) {
		this.removeTriples(R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE);
		this.getModel().add(
				newTriple(R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE,
						pPrivateVisibilityResource));
	}
	
	/**
	 * Clears first, then adds each element in iteration order. An empty collection leaves no
	 * values. A null collection throws NullPointerException at the loop, after the old values have
	 * already been removed.
	 */
	public void setPrivateVisibilityResource(
			Collection<VisibilityResource> pPrivateVisibilityResource) {
		this.removePrivateVisibilityResource();
		for (VisibilityResource aux : pPrivateVisibilityResource) {
			this.addPrivateVisibilityResource(aux);
		}
	}
	
	/**
	 * Adds without removing, so repeated calls can push the count above one, which the cardinality
	 * checks then flag.
	 */
	public void addPrivateVisibilityResource(
			VisibilityResource pPrivateVisibilityResource) {
		this.getModel().add(
				newTriple(R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE,
						pPrivateVisibilityResource));
	}
	
	/**
	 * Removes only the triple that points to the given resource and leaves the other values in
	 * place.
	 */
	public void removePrivateVisibilityResource(
			VisibilityResource pPrivateVisibilityResource) {
		this.removeTriple(R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE,
				pPrivateVisibilityResource);
	}
	
	public void removePrivateVisibilityResource() {
		this.removeTriples(R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE);
	}
	
	/**
	 * The model can hold several of these triples, and this returns every one typed as
	 * VisibilityResource. Validation rejects more than one.
	 */
	public Collection<VisibilityResource> getPrivateVisibilityResource() {
		return this.getValues(VisibilityResource.class,
				R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE);
	}
	
	/**
	 * Convenience for the single-value case: returns null when empty, otherwise whichever element
	 * comes first in the collection's iteration order.
	 */
	public VisibilityResource getOnePrivateVisibilityResource() {
		Collection<VisibilityResource> all = this
				.getPrivateVisibilityResource();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasPrivateVisibilityResource() {
		return this
				.getModel()
				.contains(
						MutablePattern.newSP(this.getIdentity(),
								R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE));
	}
	
	/**
	 * Two stages: the same range check as the single-valued properties, then, only if every value
	 * passed, a limit of one value. Two valid resources pass the loop and then fail because 2 > 1,
	 * while zero values pass both stages.
	 */
	public boolean isPrivateVisibilityResourceValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE);
		boolean result = true;
		// This loop is for checking that the classes of the range individuals
		// are the right ones
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = VisibilityResource.class.isAssignableFrom(aux
							.getClass());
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
		// This checks the maximum cardinality restriction
		if (result) {
			// Every value counted here has already passed the range check, since this block runs
			// only when result is still true.
			int aux = values.size();
			result = aux <= 1;
		}
		return result;
	}
	
	/**
	 * Unlike the boolean check, the cardinality reason is added whatever the range results were.
	 * Two values of the wrong class therefore give two range violations plus one
	 * InvalidCardinality.
	 */
	public Collection<InvalidityReason> getPrivateVisibilityResourceInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE);
		boolean result = true;
		// This loop is for checking that the classes of the range individuals
		// are the right ones
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!VisibilityResource.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE,
								value, VisibilityResource.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE,
							value, VisibilityResource.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE, value,
						VisibilityResource.class, types));
			}
		}
		// This checks the maximum cardinality restriction
		int aux = values.size();
		if (aux > 1) {
			// Reported as Cardinality.EXACT with bound 1 and the actual count; three values give
			// EXACT, 1, 3. Zero values never reach this point, so an absent resource adds no
			// reason.
			reasons.add(new InvalidCardinality(
					R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE,
					Cardinality.EXACT, 1, aux));
		}
		return reasons;
	}
	
	/**
	 * Stores the Boolean with datatype XSD.BOOLEAN after removing the previous values.
	 */
	public void setDerivedProperties(Boolean pDerivedProperties) {
		this.removeTriples(R2bHelper.P_CRE_DERIVED_PROPERTIES);
		this.getModel().add(
				newTriple(R2bHelper.P_CRE_DERIVED_PROPERTIES,
						pDerivedProperties, XSD.BOOLEAN));
	}
	
	/**
	 * Takes a single element with getValue and converts its lexical value back through the
	 * datatype mappings, returning null when nothing is stored. It calls asLiteral without testing
	 * isLiteral, which only isDerivedPropertiesValid checks.
	 */
	public Boolean getDerivedProperties() {
		Element aux = this.getValue(R2bHelper.P_CRE_DERIVED_PROPERTIES);
		return aux == null ? null : (Boolean) this.getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	public void removeDerivedProperties() {
		this.removeTriples(R2bHelper.P_CRE_DERIVED_PROPERTIES);
	}
	
	public boolean hasDerivedProperties() {
		return this
				.getModel()
				.contains(
						MutablePattern.newSP(this.getIdentity(),
								R2bHelper.P_CRE_DERIVED_PROPERTIES));
	}
	
	/**
	 * Each value must be a literal, carry a datatype equal to XSD.BOOLEAN, and have a lexical form
	 * the datatype mappings accept. The checks run in that order, and the loop stops at the first
	 * failure. No values means true.
	 */
	public boolean isDerivedPropertiesValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_CRE_DERIVED_PROPERTIES);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value
					.asLiteral().getDatatype()))) {
				result = false;
			} else if (!(this.getDtMappings().isValid(value.asLiteral()))) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Classifies each failing value by the first check it fails: not a literal gives
	 * NOT_A_LITERAL, no datatype gives NO_TYPE, another datatype gives WRONG_TYPE, and a rejected
	 * lexical form gives WRONG_LEXICAL_REPRESENTATION. A literal typed XSD.STRING here yields
	 * WRONG_TYPE.
	 */
	public Collection<InvalidityReason> getDerivedPropertiesInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_CRE_DERIVED_PROPERTIES);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_CRE_DERIVED_PROPERTIES, value,
						XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Stays null when all three checks pass, which is how a valid literal ends up
				// adding no reason.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!(XSD.BOOLEAN
						.equals(value.asLiteral().getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!(this.getDtMappings().isValid(value.asLiteral()))) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons
							.add(new LiteralRangeViolation(
									R2bHelper.P_CRE_DERIVED_PROPERTIES, value,
									XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Single-valued link to a ListProperties bean. The new value replaces any existing ones.
	 */
	public void setProperties(ListProperties pProperties) {
		this.removeTriples(R2bHelper.P_CSQL_PROPERTIES);
		this.getModel().add(
				newTriple(R2bHelper.P_CSQL_PROPERTIES, pProperties));
	}
	
	/**
	 * Returns null when no value resolves to ListProperties, otherwise the first one the
	 * collection yields.
	 */
	public ListProperties getProperties() {
		Collection<ListProperties> values = this.getValues(
				ListProperties.class, R2bHelper.P_CSQL_PROPERTIES);
		return values.isEmpty() ? null : (ListProperties) values.iterator()
				.next();
	}
	
	public void removeProperties() {
		this.removeTriples(R2bHelper.P_CSQL_PROPERTIES);
	}
	
	public boolean hasProperties() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_CSQL_PROPERTIES));
	}
	
	/**
	 * Same range check as for the column type, against ListProperties. No cardinality limit is
	 * checked, and this property is absent from RESTRICTED_PROPERTIES.
	 */
	public boolean isPropertiesValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_CSQL_PROPERTIES);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = ListProperties.class.isAssignableFrom(aux
							.getClass());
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
	
	/**
	 * One range violation per value that does not resolve to a ListProperties bean. Any number of
	 * valid values produces no reason.
	 */
	public Collection<InvalidityReason> getPropertiesInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_CSQL_PROPERTIES);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!ListProperties.class
							.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CSQL_PROPERTIES, value,
								ListProperties.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CSQL_PROPERTIES, value,
							ListProperties.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CSQL_PROPERTIES, value,
						ListProperties.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * Replaces all individual id properties with the given one.
	 */
	public void setIndividualIdProperty(
			IndividualIdProperty pIndividualIdProperty) {
		this.removeTriples(R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY);
		this.getModel().add(
				newTriple(R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY,
						pIndividualIdProperty));
	}
	
	/**
	 * Clear-then-add, like the collection setter for private visibility resources. The same null
	 * and empty cases apply.
	 */
	public void setIndividualIdProperty(
			Collection<IndividualIdProperty> pIndividualIdProperty) {
		this.removeIndividualIdProperty();
		for (IndividualIdProperty aux : pIndividualIdProperty) {
			this.addIndividualIdProperty(aux);
		}
	}
	
	/**
	 * Appends without clearing, so a second call makes the value count 2 and fails the cardinality
	 * limit.
	 */
	public void addIndividualIdProperty(
			IndividualIdProperty pIndividualIdProperty) {
		this.getModel().add(
				newTriple(R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY,
						pIndividualIdProperty));
	}
	
	public void removeIndividualIdProperty(
			IndividualIdProperty pIndividualIdProperty) {
		this.removeTriple(R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY,
				pIndividualIdProperty);
	}
	
	public void removeIndividualIdProperty() {
		this.removeTriples(R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY);
	}
	
	public Collection<IndividualIdProperty> getIndividualIdProperty() {
		return this.getValues(IndividualIdProperty.class,
				R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY);
	}
	
	/**
	 * Returns null when empty, otherwise the first element in iteration order.
	 */
	public IndividualIdProperty getOneIndividualIdProperty() {
		Collection<IndividualIdProperty> all = this
				.getIndividualIdProperty();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasIndividualIdProperty() {
		return this
				.getModel()
				.contains(
						MutablePattern.newSP(this.getIdentity(),
								R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY));
	}
	
	/**
	 * Range check against IndividualIdProperty, followed by the at-most-one limit, in the same
	 * order as for the visibility resources.
	 */
	public boolean isIndividualIdPropertyValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY);
		boolean result = true;
		// This loop is for checking that the classes of the range individuals
		// are the right ones
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = IndividualIdProperty.class
							.isAssignableFrom(aux.getClass());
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
		// This checks the maximum cardinality restriction
		if (result) {
			int aux = values.size();
			result = aux <= 1;
		}
		return result;
	}
	
	/**
	 * Reports a range violation for each bad value and, separately, an InvalidCardinality when
	 * more than one value is stored.
	 */
	public Collection<InvalidityReason> getIndividualIdPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY);
		boolean result = true;
		// This loop is for checking that the classes of the range individuals
		// are the right ones
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!IndividualIdProperty.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY, value,
								IndividualIdProperty.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY, value,
							IndividualIdProperty.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY, value,
						IndividualIdProperty.class, types));
			}
		}
		// This checks the maximum cardinality restriction
		int aux = values.size();
		if (aux > 1) {
			reasons.add(new InvalidCardinality(
					R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY, Cardinality.EXACT,
					1, aux));
		}
		return reasons;
	}
	
	/**
	 * The parameter type is com.fenterix.model2.beans.Class and not java.lang.Class. The fully
	 * qualified name keeps the two apart.
	 */
	public void setModelClass(com.fenterix.model2.beans.Class pModelClass) {
		// The old model-class triples are removed first so the property ends up with only this
		// value.
		this.removeTriples(R2bHelper.P_CME_MODEL_CLASS);
		this.getModel().add(
				newTriple(R2bHelper.P_CME_MODEL_CLASS, pModelClass));
	}
	
	public com.fenterix.model2.beans.Class getModelClass() {
		Collection<com.fenterix.model2.beans.Class> values = this.getValues(
				com.fenterix.model2.beans.Class.class, R2bHelper.P_CME_MODEL_CLASS);
		return values.isEmpty() ? null
				: (com.fenterix.model2.beans.Class) values.iterator().next();
	}
	
	public void removeModelClass() {
		this.removeTriples(R2bHelper.P_CME_MODEL_CLASS);
	}
	
	public boolean hasModelClass() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_CME_MODEL_CLASS));
	}
	
	/**
	 * Each value must resolve to a bean assignable to com.fenterix.model2.beans.Class. A bean of
	 * the persistence map Class type fails here.
	 */
	public boolean isModelClassValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_CME_MODEL_CLASS);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = com.fenterix.model2.beans.Class.class
							.isAssignableFrom(aux.getClass());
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
	
	/**
	 * Same three failure paths as the other object properties, each recorded as a range violation
	 * naming the model-beans Class type.
	 */
	public Collection<InvalidityReason> getModelClassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_CME_MODEL_CLASS);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!com.fenterix.model2.beans.Class.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CME_MODEL_CLASS, value,
								com.fenterix.model2.beans.Class.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CME_MODEL_CLASS, value,
							com.fenterix.model2.beans.Class.class, types));
				}
			} catch (Exception ex) {
				reasons
						.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CME_MODEL_CLASS, value,
								com.fenterix.model2.beans.Class.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * Mirrors setModelClass, but the value is the persistence map Class type and the predicate is
	 * P_CRE_MAP_CLASS.
	 */
	public void setMapClass(com.fenterix.clerk.persistence.map.impl.Class pMapClass) {
		this.removeTriples(R2bHelper.P_CRE_MAP_CLASS);
		this.getModel().add(newTriple(R2bHelper.P_CRE_MAP_CLASS, pMapClass));
	}
	
	public com.fenterix.clerk.persistence.map.impl.Class getMapClass() {
		Collection<com.fenterix.clerk.persistence.map.impl.Class> values = this
				.getValues(com.fenterix.clerk.persistence.map.impl.Class.class,
						R2bHelper.P_CRE_MAP_CLASS);
		return values.isEmpty() ? null
				: (com.fenterix.clerk.persistence.map.impl.Class) values.iterator()
						.next();
	}
	
	public void removeMapClass() {
		this.removeTriples(R2bHelper.P_CRE_MAP_CLASS);
	}
	
	public boolean hasMapClass() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_CRE_MAP_CLASS));
	}
	
	/**
	 * Range check against the persistence map Class type. An empty value collection gives true.
	 */
	public boolean isMapClassValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_CRE_MAP_CLASS);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = com.fenterix.clerk.persistence.map.impl.Class.class
							.isAssignableFrom(aux.getClass());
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
	
	/**
	 * Lists one ObjectPropertyRangeViolation per value that is not a persistence map Class bean or
	 * cannot be resolved.
	 */
	public Collection<InvalidityReason> getMapClassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_CRE_MAP_CLASS);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!com.fenterix.clerk.persistence.map.impl.Class.class
							.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CRE_MAP_CLASS, value,
								com.fenterix.clerk.persistence.map.impl.Class.class,
								types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CRE_MAP_CLASS, value,
							com.fenterix.clerk.persistence.map.impl.Class.class,
							types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CRE_MAP_CLASS, value,
						com.fenterix.clerk.persistence.map.impl.Class.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * Stores readOnly with datatype XSD.BOOLEAN, clearing previous values first.
	 */
	public void setReadOnly(Boolean pReadOnly) {
		this.removeTriples(R2bHelper.P_CSQL_READ_ONLY);
		this.getModel().add(
				newTriple(R2bHelper.P_CSQL_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}
	
	/**
	 * Null means no readOnly value is stored, which callers must tell apart from Boolean.FALSE.
	 */
	public Boolean getReadOnly() {
		Element aux = this.getValue(R2bHelper.P_CSQL_READ_ONLY);
		return aux == null ? null : (Boolean) this.getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	public void removeReadOnly() {
		this.removeTriples(R2bHelper.P_CSQL_READ_ONLY);
	}
	
	public boolean hasReadOnly() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_CSQL_READ_ONLY));
	}
	
	/**
	 * Literal, datatype and lexical checks in that order, stopping at the first failure.
	 */
	public boolean isReadOnlyValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_CSQL_READ_ONLY);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value
					.asLiteral().getDatatype()))) {
				result = false;
			} else if (!(this.getDtMappings().isValid(value.asLiteral()))) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Uses the same classification order as the derived-properties reasons, applied to the
	 * readOnly predicate.
	 */
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_CSQL_READ_ONLY);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_CSQL_READ_ONLY, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!(XSD.BOOLEAN
						.equals(value.asLiteral().getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!(this.getDtMappings().isValid(value.asLiteral()))) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_CSQL_READ_ONLY, value, XSD.BOOLEAN,
							type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Replaces all public visibility resources with this one. The public and private values use
	 * separate predicates, so neither setter touches the other.
	 */
	public void setPublicVisibilityResource(
			VisibilityResource pPublicVisibilityResource) {
		this.removeTriples(R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE);
		this.getModel().add(
				newTriple(R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE,
						pPublicVisibilityResource));
	}
	
	/**
	 * Clears the public values, then adds each element. A null collection throws only after the
	 * clear.
	 */
	public void setPublicVisibilityResource(
			Collection<VisibilityResource> pPublicVisibilityResource) {
		this.removePublicVisibilityResource();
		for (VisibilityResource aux : pPublicVisibilityResource) {
			this.addPublicVisibilityResource(aux);
		}
	}
	
	/**
	 * Appends without clearing, so the count can exceed the limit of one that validation enforces.
	 */
	public void addPublicVisibilityResource(
			VisibilityResource pPublicVisibilityResource) {
		this.getModel().add(
				newTriple(R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE,
						pPublicVisibilityResource));
	}
	
	/**
	 * Removes only the triple for this resource.
	 */
	public void removePublicVisibilityResource(
			VisibilityResource pPublicVisibilityResource) {
		this.removeTriple(R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE,
				pPublicVisibilityResource);
	}
	
	public void removePublicVisibilityResource() {
		this.removeTriples(R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE);
	}
	
	public Collection<VisibilityResource> getPublicVisibilityResource() {
		return this.getValues(VisibilityResource.class,
				R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE);
	}
	
	/**
	 * Returns null when empty, otherwise the first element in iteration order.
	 */
	public VisibilityResource getOnePublicVisibilityResource() {
		Collection<VisibilityResource> all = this
				.getPublicVisibilityResource();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasPublicVisibilityResource() {
		return this
				.getModel()
				.contains(
						MutablePattern.newSP(this.getIdentity(),
								R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE));
	}
	
	/**
	 * Range check followed by the at-most-one limit. The limit is evaluated only when every value
	 * passed the range check.
	 */
	public boolean isPublicVisibilityResourceValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE);
		boolean result = true;
		// This loop is for checking that the classes of the range individuals
		// are the right ones
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = VisibilityResource.class.isAssignableFrom(aux
							.getClass());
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
		// This checks the maximum cardinality restriction
		if (result) {
			int aux = values.size();
			result = aux <= 1;
		}
		return result;
	}
	
	/**
	 * Two values of the right class yield exactly one reason: InvalidCardinality(EXACT, 1, 2).
	 */
	public Collection<InvalidityReason> getPublicVisibilityResourceInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE);
		boolean result = true;
		// This loop is for checking that the classes of the range individuals
		// are the right ones
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!VisibilityResource.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE,
								value, VisibilityResource.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE, value,
							VisibilityResource.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE, value,
						VisibilityResource.class, types));
			}
		}
		// This checks the maximum cardinality restriction
		int aux = values.size();
		if (aux > 1) {
			reasons.add(new InvalidCardinality(
					R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE,
					Cardinality.EXACT, 1, aux));
		}
		return reasons;
	}
	
	/**
	 * Stores the text with datatype XSD.STRING after removing previous values.
	 */
	public void setDocument(String pDocument) {
		this.removeTriples(R2bHelper.P_CRE_DOCUMENT);
		this.getModel().add(
				newTriple(R2bHelper.P_CRE_DOCUMENT, pDocument, XSD.STRING));
	}
	
	/**
	 * Converts through the datatype mappings with XSD.STRING. Returns null only when no value is
	 * stored.
	 */
	public String getDocument() {
		Element aux = this.getValue(R2bHelper.P_CRE_DOCUMENT);
		return aux == null ? null : (String) this.getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.STRING);
	}
	
	public void removeDocument() {
		this.removeTriples(R2bHelper.P_CRE_DOCUMENT);
	}
	
	public boolean hasDocument() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_CRE_DOCUMENT));
	}
	
	/**
	 * A literal of another datatype fails here even if its text would be acceptable as a string.
	 */
	public boolean isDocumentValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_CRE_DOCUMENT);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value
					.asLiteral().getDatatype()))) {
				result = false;
			} else if (!(this.getDtMappings().isValid(value.asLiteral()))) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * A plain untyped literal yields NO_TYPE rather than WRONG_TYPE, because hasDatatype is
	 * checked first.
	 */
	public Collection<InvalidityReason> getDocumentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_CRE_DOCUMENT);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_CRE_DOCUMENT, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!(XSD.STRING
						.equals(value.asLiteral().getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!(this.getDtMappings().isValid(value.asLiteral()))) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_CRE_DOCUMENT, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Stores the flag with datatype XSD.BOOLEAN, replacing any earlier values.
	 */
	public void setOrdered(Boolean pOrdered) {
		this.removeTriples(R2bHelper.P_CRE_ORDERED);
		this.getModel().add(
				newTriple(R2bHelper.P_CRE_ORDERED, pOrdered, XSD.BOOLEAN));
	}
	
	public Boolean getOrdered() {
		Element aux = this.getValue(R2bHelper.P_CRE_ORDERED);
		return aux == null ? null : (Boolean) this.getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	public void removeOrdered() {
		this.removeTriples(R2bHelper.P_CRE_ORDERED);
	}
	
	public boolean hasOrdered() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_CRE_ORDERED));
	}
	
	/**
	 * Same literal checks as the other boolean properties.
	 */
	public boolean isOrderedValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_CRE_ORDERED);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value
					.asLiteral().getDatatype()))) {
				result = false;
			} else if (!(this.getDtMappings().isValid(value.asLiteral()))) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Builds the per-value literal reasons for the ordered predicate in the same check order.
	 */
	public Collection<InvalidityReason> getOrderedInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_CRE_ORDERED);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_CRE_ORDERED, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!(XSD.BOOLEAN
						.equals(value.asLiteral().getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!(this.getDtMappings().isValid(value.asLiteral()))) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_CRE_ORDERED, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Lists the three properties whose validation caps them at one value. The protected
	 * getRestrictedProperties returns it.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
			R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE,
			R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY,
			R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE);
	
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	/**
	 * The && chain short-circuits in the listed order, so once one property is invalid the rest
	 * are not checked. Returns true only when all eleven checks pass.
	 */
	public boolean isValid() {
		return this.isColumnTypeValid()
				&& this.isPrivateVisibilityResourceValid()
				&& this.isDerivedPropertiesValid() && this.isPropertiesValid()
				&& this.isIndividualIdPropertyValid()
				&& this.isModelClassValid() && this.isMapClassValid()
				&& this.isReadOnlyValid()
				&& this.isPublicVisibilityResourceValid()
				&& this.isDocumentValid() && this.isOrderedValid();
	}
	
	/**
	 * Unlike isValid, runs every reasons method and gathers all results into one Validity in the
	 * same property order. A resource with two public visibility resources and a non-boolean
	 * readOnly gets one InvalidCardinality and one LiteralRangeViolation.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for (InvalidityReason reason : this.getColumnTypeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this
				.getPrivateVisibilityResourceInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this
				.getDerivedPropertiesInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getPropertiesInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this
				.getIndividualIdPropertyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getModelClassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getMapClassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getReadOnlyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this
				.getPublicVisibilityResourceInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getDocumentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOrderedInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
