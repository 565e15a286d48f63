/*
 * Stores and checks a CSQL resource as RDF triples. Each of its twelve properties lives as triples
 * whose subject is this bean's identity and whose predicate is an R2bHelper constant; they are
 * written with newTriple and read back with getValues or getValue. Object-valued properties are
 * checked by resolving each value through the bean space and testing the resulting bean's class.
 * Literal properties are checked against an XSD datatype and the datatype mappings' lexical
 * validation. Each property has a boolean check that stops at the first bad value and a collector
 * that records every bad value; isValid chains the boolean checks and getValidity merges the
 * collectors.
 */
package com.fenterix.scomp.csql.beans;

import com.fenterix.clerk.persistence.map.impl.ColumnTypeEnum;
import com.fenterix.scomp.csql.beans.cre.VisibilityResource;
import com.fenterix.scomp.csql.beans.custom.AbstractResource;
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
 * Keeps no per-instance fields of its own, so every getter reads the model and every setter writes
 * to it. The only fields are the two static type constants shared by all instances.
 */
public class ResourceImpl extends AbstractResource
{
	
	
	/**
	 * Built once and wrapped as unmodifiable, so getAssociatedTypes can hand the same instance to
	 * every caller; an add or remove through it throws UnsupportedOperationException. Being backed
	 * by a HashSet, it keeps no order among its four URIs.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CSQL_RESOURCE,
	R2bHelper.C_CSQL_MODEL_ELEMENT,
	R2bHelper.C_CSQL_SECOND_ARGUMENT,
	R2bHelper.C_CSQL_I_RESOURCE)));
	/**
	 * Single type for callers that need just one. It is the resource type, which is also a member
	 * of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CSQL_RESOURCE;
	
	
        
	/**
	 * Binds the bean to a given identity element. Both constructors only delegate to
	 * AbstractResource and add nothing of their own.
	 */
	public ResourceImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}       
        
	/**
	 * Takes no identity; how the identity is then settled is left entirely to AbstractResource.
	 */
	public ResourceImpl(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
	
	/**
	 * Returns the shared unmodifiable set itself, not a copy, so every call yields the same
	 * object.
	 */
	public Set<URIRef> getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}
	
	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}
        
        /**
         * Replaces the column type. removeTriples runs before the add so that the predicate ends
         * with the new value rather than keeping earlier values beside it.
         */
        @Override
	public void setColumnType(ColumnTypeEnum pColumnType)
	{
		removeTriples(R2bHelper.P_CRE_COLUMN_TYPE);
		getModel().add(newTriple(R2bHelper.P_CRE_COLUMN_TYPE, pColumnType));
	}
        
        /**
         * Takes the first element of the typed collection returned by getValues. An empty
         * collection gives null, and when several values are stored, which one comes back follows
         * that collection's iteration order.
         */
        @Override
	public ColumnTypeEnum getColumnType()
	{
		Collection<ColumnTypeEnum> aux = getValues(ColumnTypeEnum.class, R2bHelper.P_CRE_COLUMN_TYPE);
		return aux.isEmpty() ? null : aux.iterator().next();
	}
        
        /**
         * Clears the predicate with the same call that setColumnType makes before adding.
         */
        @Override
	public void removeColumnType()
	{
		removeTriples(R2bHelper.P_CRE_COLUMN_TYPE);
	}
        
        /**
         * Matches on subject and predicate with the object left open, so it is true even when the
         * stored value is of the wrong kind. Use isColumnTypeValid to judge the value itself.
         */
        @Override
	public boolean hasColumnType()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CRE_COLUMN_TYPE));
	}
        
        /**
         * True when no value is stored at all. Each raw element is resolved to a bean through
         * getSpace(). The check fails on the first value that yields no bean, yields a bean of
         * another class, or throws.
         */
        @Override
	public boolean isColumnTypeValid()
	{
		final Collection<Element> values = getValues(R2bHelper.P_CRE_COLUMN_TYPE);
		boolean result = true;
		for(Element value : values)
		{
			try
			{
				// Any exception from the lookup is turned into an invalid result instead of
				// reaching the caller.
				final RdfBean aux = getSpace().get(value);
				// isAssignableFrom also accepts subclasses and implementations of ColumnTypeEnum,
				// not just the exact class.
				result = aux == null ? false : ColumnTypeEnum.class.isAssignableFrom(aux.getClass());
			}
			catch(Exception ex)
			{
				result = false;
			}
			// result is overwritten on every pass, so without this break a later good value would
			// turn an earlier false back into true.
			if(!result)
			{
				break;
			}
		}
		return result;
	}
        
        /**
         * Unlike isColumnTypeValid, this visits every value without stopping. It adds one
         * ObjectPropertyRangeViolation for each value that has no bean, has a bean of another
         * class, or whose lookup throws.
         */
        @Override
	public Collection<InvalidityReason> getColumnTypeInvalidityReasons()
	{
		// The 3 is only an initial capacity and the set grows as needed; being a set, it keeps a
		// single copy of reasons that compare equal.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CRE_COLUMN_TYPE);
		boolean result = true;
		for(Element value : values)
		{
			// Types are read before the try so they can go into the violation even when the bean
			// lookup fails. An exception thrown by getTypes itself is not caught here and reaches
			// the caller.
			final Collection<Element> types = getModel().getTypes(value);
			try
			{
				final RdfBean aux = getSpace().get(value);
				// A missing bean and a bean of the wrong class produce violations with the same
				// arguments; only the recorded types help tell them apart.
				if(aux == null)
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CRE_COLUMN_TYPE,
								value,
								ColumnTypeEnum.class,
								types));
				}
				else
				{
					if(!ColumnTypeEnum.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CRE_COLUMN_TYPE,
								value,
								ColumnTypeEnum.class,
								types));
					}
				}
			}
			catch(Exception ex)
			{
				// A lookup failure is reported like a range mismatch, and the loop goes on with
				// the next value instead of aborting.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CRE_COLUMN_TYPE,
						value,
						ColumnTypeEnum.class,
						types));
			}
		}
		return reasons;
	}
        
        /**
         * Single-value form of a multi-valued property. It clears every stored private visibility
         * resource and leaves only this one, whereas addPrivateVisibilityResource keeps the
         * others.
         */
        @Override
	public void setPrivateVisibilityResource(VisibilityResource pPrivateVisibilityResource)
	{
		removeTriples(R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE);
		getModel().add(newTriple(R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE, pPrivateVisibilityResource));
	}
        
        /**
         * Replaces the whole set. Clearing runs before the loop, so an empty collection leaves the
         * property empty. A null collection makes the for loop throw NullPointerException after
         * the old values are already gone.
         */
        @Override
	public void setPrivateVisibilityResource(Collection<VisibilityResource> pPrivateVisibilityResource)
	{
		removePrivateVisibilityResource();
		for(VisibilityResource aux : pPrivateVisibilityResource)
		{
			addPrivateVisibilityResource(aux);
		}
	}
        
        /**
         * Appends without clearing, so values stored earlier remain next to the new one.
         */
        @Override
	public void addPrivateVisibilityResource(VisibilityResource pPrivateVisibilityResource)
	{
		getModel().add(newTriple(R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE, pPrivateVisibilityResource));
	}
        
        /**
         * Removes only the triple pointing at the given resource; other private visibility
         * resources stay in place.
         */
        @Override
	public void removePrivateVisibilityResource(VisibilityResource pPrivateVisibilityResource)
	{
		removeTriple(R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE, pPrivateVisibilityResource);
	}
        
        @Override
	public void removePrivateVisibilityResource()
	{
		removeTriples(R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE);
	}
        
        /**
         * Hands back the typed collection from getValues as is, with no copying or filtering done
         * here.
         */
        @Override
	public Collection<VisibilityResource> getPrivateVisibilityResource()
	{
		return getValues(VisibilityResource.class, R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE);
	}
        
        /**
         * For callers that expect one value: null when none is stored, otherwise whatever the
         * collection's iterator yields first.
         */
        @Override
	public VisibilityResource getOnePrivateVisibilityResource()
	{
		final Collection<VisibilityResource> all = getPrivateVisibilityResource();
		return all.isEmpty() ? null : all.iterator().next();
	}
        
        /**
         * True when any private visibility triple exists for this subject, whatever its object.
         */
        @Override
	public boolean hasPrivateVisibilityResource()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE));
	}
        
        /**
         * Same resolve-and-check loop as the column type check, here against VisibilityResource.
         * Any single bad value makes the whole property invalid, and an empty property counts as
         * valid.
         */
        @Override
	public boolean isPrivateVisibilityResourceValid()
	{
		final Collection<Element> values = getValues(R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE);
		boolean result = true;
		for(Element value : values)
		{
			try
			{
				final RdfBean aux = getSpace().get(value);
				result = aux == null ? false : VisibilityResource.class.isAssignableFrom(aux.getClass());
			}
			catch(Exception ex)
			{
				result = false;
			}
			// Break for the same reason as in the column type check: result is reassigned each
			// pass.
			if(!result)
			{
				break;
			}
		}
		return result;
	}
        
        /**
         * Reports every private visibility value that has no bean, a bean that is not a
         * VisibilityResource, or a failing lookup, each with the value's recorded types.
         */
        @Override
	public Collection<InvalidityReason> getPrivateVisibilityResourceInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE);
		boolean result = true;
		for(Element value : values)
		{
			// Fetched outside the try, so a failure here propagates instead of becoming a reason.
			final Collection<Element> types = getModel().getTypes(value);
			try
			{
				final RdfBean aux = getSpace().get(value);
				if(aux == null)
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE,
								value,
								VisibilityResource.class,
								types));
				}
				else
				{
					if(!VisibilityResource.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE,
								value,
								VisibilityResource.class,
								types));
					}
				}
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CRE_PRIVATE_VISIBILITY_RESOURCE,
						value,
						VisibilityResource.class,
						types));
			}
		}
		return reasons;
	}
        
        /**
         * Writes the flag as a literal typed xsd:boolean, after clearing any earlier flag so only
         * one remains.
         */
        @Override
	public void setDerivedProperties(Boolean pDerivedProperties)
	{
		removeTriples(R2bHelper.P_CRE_DERIVED_PROPERTIES);
		getModel().add(newTriple(R2bHelper.P_CRE_DERIVED_PROPERTIES, pDerivedProperties, XSD.BOOLEAN));
	}
        
        /**
         * Reads one value with getValue and converts its lexical form to Java through the datatype
         * mappings for xsd:boolean. A missing value gives null, which callers must tell apart from
         * false.
         */
        @Override
	public Boolean getDerivedProperties()
	{
		final Element aux = getValue(R2bHelper.P_CRE_DERIVED_PROPERTIES);
		// If toJava produced anything other than a Boolean, the cast would throw
		// ClassCastException.
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
        
        @Override
	public void removeDerivedProperties()
	{
		removeTriples(R2bHelper.P_CRE_DERIVED_PROPERTIES);
	}
        
        /**
         * Presence check only: a stored value with the wrong datatype still makes this true.
         */
        @Override
	public boolean hasDerivedProperties()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CRE_DERIVED_PROPERTIES));
	}
        
        /**
         * Each value must be a literal, carry a datatype, have exactly xsd:boolean as that
         * datatype, and have a lexical form the mappings accept. The || chain stops at the first
         * failing test, so the mappings' isValid is reached only for literals typed xsd:boolean.
         */
        @Override
	public boolean isDerivedPropertiesValid()
	{
		final Collection<Element> values = getValues(R2bHelper.P_CRE_DERIVED_PROPERTIES);
		boolean result = true;
		for(Element value : values)
		{
			// A non-literal value fails before any asLiteral call is made on it.
			if(!value.isLiteral())
			{
				result = false;
			}
			else
			{
				if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				{
					result = false;
				}
			}
			// Stops at the first failure. With two flags stored, one bad and one good, the result
			// stays false whatever their order.
			if(!result)
			{
				break;
			}
		}
		return result;
	}
        
        /**
         * Gives each failing value exactly one violation type, testing in order: not a literal, no
         * datatype, wrong datatype, bad lexical form. For example, an untyped literal is NO_TYPE
         * and its text is never checked, and a literal typed xsd:string is WRONG_TYPE.
         */
        @Override
	public Collection<InvalidityReason> getDerivedPropertiesInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CRE_DERIVED_PROPERTIES);
		boolean result = true;
		for(Element value : values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CRE_DERIVED_PROPERTIES, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				// Stays null when every test passes; that is how a valid value adds no reason.
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else
				{
					if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
					else
					{
						if(!getDtMappings().isValid(value.asLiteral()))
						{
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CRE_DERIVED_PROPERTIES, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
        
        /**
         * Single-valued list property: clears any stored list, then links the given one.
         */
        @Override
	public void setProperties(ListProperties pProperties)
	{
		removeTriples(R2bHelper.P_CSQL_PROPERTIES);
		getModel().add(newTriple(R2bHelper.P_CSQL_PROPERTIES, pProperties));
	}
        
        /**
         * Returns the first ListProperties value from getValues, or null when none is stored.
         */
        @Override
	public ListProperties getProperties()
	{
		Collection<ListProperties> aux = getValues(ListProperties.class, R2bHelper.P_CSQL_PROPERTIES);
		return aux.isEmpty() ? null : aux.iterator().next();
	}
        
        @Override
	public void removeProperties()
	{
		removeTriples(R2bHelper.P_CSQL_PROPERTIES);
	}
        
        @Override
	public boolean hasProperties()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CSQL_PROPERTIES));
	}
        
        /**
         * Valid only when each stored value resolves to a bean assignable to ListProperties; no
         * value at all counts as valid.
         */
        @Override
	public boolean isPropertiesValid()
	{
		final Collection<Element> values = getValues(R2bHelper.P_CSQL_PROPERTIES);
		boolean result = true;
		for(Element value : values)
		{
			try
			{
				final RdfBean aux = getSpace().get(value);
				result = aux == null ? false : ListProperties.class.isAssignableFrom(aux.getClass());
			}
			catch(Exception ex)
			{
				result = false;
			}
			if(!result)
			{
				break;
			}
		}
		return result;
	}
        
        /**
         * Adds a violation naming ListProperties as the expected range for each value that fails
         * to resolve or resolves to another bean class.
         */
        @Override
	public Collection<InvalidityReason> getPropertiesInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CSQL_PROPERTIES);
		boolean result = true;
		for(Element value : values)
		{
			final Collection<Element> types = getModel().getTypes(value);
			try
			{
				final RdfBean aux = getSpace().get(value);
				if(aux == null)
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CSQL_PROPERTIES,
								value,
								ListProperties.class,
								types));
				}
				else
				{
					if(!ListProperties.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CSQL_PROPERTIES,
								value,
								ListProperties.class,
								types));
					}
				}
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CSQL_PROPERTIES,
						value,
						ListProperties.class,
						types));
			}
		}
		return reasons;
	}
        
        /**
         * Although the property can hold several values, this form clears them all and stores only
         * the given one.
         */
        @Override
	public void setIndividualIdProperty(IndividualIdProperty pIndividualIdProperty)
	{
		removeTriples(R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY);
		getModel().add(newTriple(R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY, pIndividualIdProperty));
	}
        
        /**
         * Clear-then-add replacement built from removeIndividualIdProperty and
         * addIndividualIdProperty. An empty collection leaves no values, and a null one throws
         * NullPointerException after clearing.
         */
        @Override
	public void setIndividualIdProperty(Collection<IndividualIdProperty> pIndividualIdProperty)
	{
		removeIndividualIdProperty();
		for(IndividualIdProperty aux : pIndividualIdProperty)
		{
			addIndividualIdProperty(aux);
		}
	}
        
        /**
         * Adds one more value and keeps the existing ones.
         */
        @Override
	public void addIndividualIdProperty(IndividualIdProperty pIndividualIdProperty)
	{
		getModel().add(newTriple(R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY, pIndividualIdProperty));
	}
        
        /**
         * Drops just the triple for this value and leaves the rest.
         */
        @Override
	public void removeIndividualIdProperty(IndividualIdProperty pIndividualIdProperty)
	{
		removeTriple(R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY, pIndividualIdProperty);
	}
        
        @Override
	public void removeIndividualIdProperty()
	{
		removeTriples(R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY);
	}
        
        /**
         * All stored values of the predicate, typed as IndividualIdProperty by getValues.
         */
        @Override
	public Collection<IndividualIdProperty> getIndividualIdProperty()
	{
		return getValues(IndividualIdProperty.class, R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY);
	}
        
        /**
         * Null when nothing is stored, otherwise the first element the collection's iterator
         * gives.
         */
        @Override
	public IndividualIdProperty getOneIndividualIdProperty()
	{
		final Collection<IndividualIdProperty> all = getIndividualIdProperty();
		return all.isEmpty() ? null : all.iterator().next();
	}
        
        /**
         * True as soon as any triple with this predicate exists, valid or not.
         */
        @Override
	public boolean hasIndividualIdProperty()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY));
	}
        
        /**
         * Resolves each value and requires an IndividualIdProperty bean, stopping at the first
         * value that fails.
         */
        @Override
	public boolean isIndividualIdPropertyValid()
	{
		final Collection<Element> values = getValues(R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY);
		boolean result = true;
		for(Element value : values)
		{
			try
			{
				final RdfBean aux = getSpace().get(value);
				result = aux == null ? false : IndividualIdProperty.class.isAssignableFrom(aux.getClass());
			}
			catch(Exception ex)
			{
				result = false;
			}
			if(!result)
			{
				break;
			}
		}
		return result;
	}
        
        /**
         * Lists every failing value rather than stopping, so several bad ids yield several
         * violations.
         */
        @Override
	public Collection<InvalidityReason> getIndividualIdPropertyInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY);
		boolean result = true;
		for(Element value : values)
		{
			final Collection<Element> types = getModel().getTypes(value);
			try
			{
				final RdfBean aux = getSpace().get(value);
				if(aux == null)
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY,
								value,
								IndividualIdProperty.class,
								types));
				}
				else
				{
					if(!IndividualIdProperty.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY,
								value,
								IndividualIdProperty.class,
								types));
					}
				}
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CRE_INDIVIDUAL_ID_PROPERTY,
						value,
						IndividualIdProperty.class,
						types));
			}
		}
		return reasons;
	}
        
        /**
         * Two different types named Class are used in this file, so both are written fully
         * qualified. Like the other single-valued setters, this one clears the predicate before
         * adding.
         */
        @Override
	public void setModelClass(com.fenterix.model2.beans.Class pModelClass)
	{
		removeTriples(R2bHelper.P_CME_MODEL_CLASS);
		getModel().add(newTriple(R2bHelper.P_CME_MODEL_CLASS, pModelClass));
	}
        
        /**
         * First stored value as a model2 Class bean, or null when none is stored.
         */
        @Override
	public com.fenterix.model2.beans.Class getModelClass()
	{
		Collection<com.fenterix.model2.beans.Class> aux = getValues(com.fenterix.model2.beans.Class.class, R2bHelper.P_CME_MODEL_CLASS);
		return aux.isEmpty() ? null : aux.iterator().next();
	}
        
        @Override
	public void removeModelClass()
	{
		removeTriples(R2bHelper.P_CME_MODEL_CLASS);
	}
        
        @Override
	public boolean hasModelClass()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CME_MODEL_CLASS));
	}
        
        /**
         * A value passes only if its bean is assignable to the model2 Class type; a map Class bean
         * stored here would fail.
         */
        @Override
	public boolean isModelClassValid()
	{
		final Collection<Element> values = getValues(R2bHelper.P_CME_MODEL_CLASS);
		boolean result = true;
		for(Element value : values)
		{
			try
			{
				final RdfBean aux = getSpace().get(value);
				result = aux == null ? false : com.fenterix.model2.beans.Class.class.isAssignableFrom(aux.getClass());
			}
			catch(Exception ex)
			{
				result = false;
			}
			if(!result)
			{
				break;
			}
		}
		return result;
	}
        
        /**
         * Reports model class values that do not resolve, resolve to another type, or whose lookup
         * throws.
         */
        @Override
	public Collection<InvalidityReason> getModelClassInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CME_MODEL_CLASS);
		boolean result = true;
		for(Element value : values)
		{
			final Collection<Element> types = getModel().getTypes(value);
			try
			{
				final RdfBean aux = getSpace().get(value);
				if(aux == null)
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CME_MODEL_CLASS,
								value,
								com.fenterix.model2.beans.Class.class,
								types));
				}
				else
				{
					if(!com.fenterix.model2.beans.Class.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CME_MODEL_CLASS,
								value,
								com.fenterix.model2.beans.Class.class,
								types));
					}
				}
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CME_MODEL_CLASS,
						value,
						com.fenterix.model2.beans.Class.class,
						types));
			}
		}
		return reasons;
	}
        
        /**
         * Same replace pattern, but with the persistence map Class type, which is distinct from
         * the model2 Class that setModelClass uses.
         */
        @Override
	public void setMapClass(com.fenterix.clerk.persistence.map.impl.Class pMapClass)
	{
		removeTriples(R2bHelper.P_CRE_MAP_CLASS);
		getModel().add(newTriple(R2bHelper.P_CRE_MAP_CLASS, pMapClass));
	}
        
        /**
         * First stored map Class value, or null when none is stored.
         */
        @Override
	public com.fenterix.clerk.persistence.map.impl.Class getMapClass()
	{
		Collection<com.fenterix.clerk.persistence.map.impl.Class> aux = getValues(com.fenterix.clerk.persistence.map.impl.Class.class, R2bHelper.P_CRE_MAP_CLASS);
		return aux.isEmpty() ? null : aux.iterator().next();
	}
        
        @Override
	public void removeMapClass()
	{
		removeTriples(R2bHelper.P_CRE_MAP_CLASS);
	}
        
        @Override
	public boolean hasMapClass()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CRE_MAP_CLASS));
	}
        
        /**
         * A value passes only if its bean is assignable to the map Class type; a model2 Class bean
         * stored here would fail.
         */
        @Override
	public boolean isMapClassValid()
	{
		final Collection<Element> values = getValues(R2bHelper.P_CRE_MAP_CLASS);
		boolean result = true;
		for(Element value : values)
		{
			try
			{
				final RdfBean aux = getSpace().get(value);
				result = aux == null ? false : com.fenterix.clerk.persistence.map.impl.Class.class.isAssignableFrom(aux.getClass());
			}
			catch(Exception ex)
			{
				result = false;
			}
			if(!result)
			{
				break;
			}
		}
		return result;
	}
        
        /**
         * Collects one violation per failing map class value, carrying the value's recorded types.
         */
        @Override
	public Collection<InvalidityReason> getMapClassInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CRE_MAP_CLASS);
		boolean result = true;
		for(Element value : values)
		{
			final Collection<Element> types = getModel().getTypes(value);
			try
			{
				final RdfBean aux = getSpace().get(value);
				if(aux == null)
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CRE_MAP_CLASS,
								value,
								com.fenterix.clerk.persistence.map.impl.Class.class,
								types));
				}
				else
				{
					if(!com.fenterix.clerk.persistence.map.impl.Class.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CRE_MAP_CLASS,
								value,
								com.fenterix.clerk.persistence.map.impl.Class.class,
								types));
					}
				}
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CRE_MAP_CLASS,
						value,
						com.fenterix.clerk.persistence.map.impl.Class.class,
						types));
			}
		}
		return reasons;
	}
        
        /**
         * Stored as an xsd:boolean literal, replacing any flag already present.
         */
        @Override
	public void setReadOnly(Boolean pReadOnly)
	{
		removeTriples(R2bHelper.P_CSQL_READ_ONLY);
		getModel().add(newTriple(R2bHelper.P_CSQL_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}
        
        /**
         * Null means no flag is stored, which differs from an explicit false.
         */
        @Override
	public Boolean getReadOnly()
	{
		final Element aux = getValue(R2bHelper.P_CSQL_READ_ONLY);
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
        
        @Override
	public void removeReadOnly()
	{
		removeTriples(R2bHelper.P_CSQL_READ_ONLY);
	}
        
        @Override
	public boolean hasReadOnly()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CSQL_READ_ONLY));
	}
        
        /**
         * Same four literal tests as the other boolean flags, applied to the read-only predicate.
         */
        @Override
	public boolean isReadOnlyValid()
	{
		final Collection<Element> values = getValues(R2bHelper.P_CSQL_READ_ONLY);
		boolean result = true;
		for(Element value : values)
		{
			if(!value.isLiteral())
			{
				result = false;
			}
			else
			{
				if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				{
					result = false;
				}
			}
			if(!result)
			{
				break;
			}
		}
		return result;
	}
        
        /**
         * Classifies each bad read-only value by the first failing test, so each bad value yields
         * one reason.
         */
        @Override
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CSQL_READ_ONLY);
		boolean result = true;
		for(Element value : values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CSQL_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else
				{
					if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
					else
					{
						if(!getDtMappings().isValid(value.asLiteral()))
						{
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CSQL_READ_ONLY, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
        
        /**
         * Counterpart of setPrivateVisibilityResource on its own predicate. Private and public
         * values are stored separately, so setting one leaves the other untouched.
         */
        @Override
	public void setPublicVisibilityResource(VisibilityResource pPublicVisibilityResource)
	{
		removeTriples(R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE);
		getModel().add(newTriple(R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE, pPublicVisibilityResource));
	}
        
        /**
         * Clears all public visibility resources first, then adds each element, so the property
         * ends up matching the collection's contents.
         */
        @Override
	public void setPublicVisibilityResource(Collection<VisibilityResource> pPublicVisibilityResource)
	{
		removePublicVisibilityResource();
		for(VisibilityResource aux : pPublicVisibilityResource)
		{
			addPublicVisibilityResource(aux);
		}
	}
        
        /**
         * Appends a public visibility resource and keeps the existing ones.
         */
        @Override
	public void addPublicVisibilityResource(VisibilityResource pPublicVisibilityResource)
	{
		getModel().add(newTriple(R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE, pPublicVisibilityResource));
	}
        
        /**
         * Removes only the given resource from the public predicate.
         */
        @Override
	public void removePublicVisibilityResource(VisibilityResource pPublicVisibilityResource)
	{
		removeTriple(R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE, pPublicVisibilityResource);
	}
        
        @Override
	public void removePublicVisibilityResource()
	{
		removeTriples(R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE);
	}
        
        /**
         * Every public visibility value, typed as VisibilityResource by getValues.
         */
        @Override
	public Collection<VisibilityResource> getPublicVisibilityResource()
	{
		return getValues(VisibilityResource.class, R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE);
	}
        
        /**
         * Null when none is stored, otherwise the first value the collection's iterator returns.
         */
        @Override
	public VisibilityResource getOnePublicVisibilityResource()
	{
		final Collection<VisibilityResource> all = getPublicVisibilityResource();
		return all.isEmpty() ? null : all.iterator().next();
	}
        
        @Override
	public boolean hasPublicVisibilityResource()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE));
	}
        
        /**
         * Each public value must resolve to a VisibilityResource bean; the loop stops at the first
         * that does not.
         */
        @Override
	public boolean isPublicVisibilityResourceValid()
	{
		final Collection<Element> values = getValues(R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE);
		boolean result = true;
		for(Element value : values)
		{
			try
			{
				final RdfBean aux = getSpace().get(value);
				result = aux == null ? false : VisibilityResource.class.isAssignableFrom(aux.getClass());
			}
			catch(Exception ex)
			{
				result = false;
			}
			if(!result)
			{
				break;
			}
		}
		return result;
	}
        
        /**
         * Reports each public visibility value that is missing as a bean, has the wrong class, or
         * fails lookup.
         */
        @Override
	public Collection<InvalidityReason> getPublicVisibilityResourceInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE);
		boolean result = true;
		for(Element value : values)
		{
			final Collection<Element> types = getModel().getTypes(value);
			try
			{
				final RdfBean aux = getSpace().get(value);
				if(aux == null)
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE,
								value,
								VisibilityResource.class,
								types));
				}
				else
				{
					if(!VisibilityResource.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE,
								value,
								VisibilityResource.class,
								types));
					}
				}
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CRE_PUBLIC_VISIBILITY_RESOURCE,
						value,
						VisibilityResource.class,
						types));
			}
		}
		return reasons;
	}
        
        /**
         * Stored as a literal typed xsd:string, after clearing any earlier document value.
         */
        @Override
	public void setDocument(String pDocument)
	{
		removeTriples(R2bHelper.P_CRE_DOCUMENT);
		getModel().add(newTriple(R2bHelper.P_CRE_DOCUMENT, pDocument, XSD.STRING));
	}
        
        /**
         * Converts the stored lexical form through the mappings for xsd:string. Null means no
         * document is stored.
         */
        @Override
	public String getDocument()
	{
		final Element aux = getValue(R2bHelper.P_CRE_DOCUMENT);
		return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}
        
        @Override
	public void removeDocument()
	{
		removeTriples(R2bHelper.P_CRE_DOCUMENT);
	}
        
        @Override
	public boolean hasDocument()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CRE_DOCUMENT));
	}
        
        /**
         * An untyped literal fails here even if its text is acceptable, because a datatype of
         * exactly xsd:string is required.
         */
        @Override
	public boolean isDocumentValid()
	{
		final Collection<Element> values = getValues(R2bHelper.P_CRE_DOCUMENT);
		boolean result = true;
		for(Element value : values)
		{
			if(!value.isLiteral())
			{
				result = false;
			}
			else
			{
				if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				{
					result = false;
				}
			}
			if(!result)
			{
				break;
			}
		}
		return result;
	}
        
        /**
         * Uses the same test order as the boolean collectors, but expects xsd:string as the
         * datatype.
         */
        @Override
	public Collection<InvalidityReason> getDocumentInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CRE_DOCUMENT);
		boolean result = true;
		for(Element value : values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CRE_DOCUMENT, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else
				{
					if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
					else
					{
						if(!getDtMappings().isValid(value.asLiteral()))
						{
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CRE_DOCUMENT, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
        
        /**
         * Written as an xsd:boolean literal, replacing the previous value.
         */
        @Override
	public void setOrdered(Boolean pOrdered)
	{
		removeTriples(R2bHelper.P_CRE_ORDERED);
		getModel().add(newTriple(R2bHelper.P_CRE_ORDERED, pOrdered, XSD.BOOLEAN));
	}
        
        /**
         * Null when no ordered flag is stored; otherwise the literal converted to Boolean.
         */
        @Override
	public Boolean getOrdered()
	{
		final Element aux = getValue(R2bHelper.P_CRE_ORDERED);
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
        
        @Override
	public void removeOrdered()
	{
		removeTriples(R2bHelper.P_CRE_ORDERED);
	}
        
        @Override
	public boolean hasOrdered()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CRE_ORDERED));
	}
        
        /**
         * Fails on the first value that is not a valid xsd:boolean literal.
         */
        @Override
	public boolean isOrderedValid()
	{
		final Collection<Element> values = getValues(R2bHelper.P_CRE_ORDERED);
		boolean result = true;
		for(Element value : values)
		{
			if(!value.isLiteral())
			{
				result = false;
			}
			else
			{
				if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				{
					result = false;
				}
			}
			if(!result)
			{
				break;
			}
		}
		return result;
	}
        
        /**
         * Gives every bad ordered value one violation type, from the first test it fails.
         */
        @Override
	public Collection<InvalidityReason> getOrderedInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CRE_ORDERED);
		boolean result = true;
		for(Element value : values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CRE_ORDERED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else
				{
					if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
					else
					{
						if(!getDtMappings().isValid(value.asLiteral()))
						{
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CRE_ORDERED, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
        
        /**
         * Written as an xsd:boolean literal, replacing the previous value.
         */
        @Override
	public void setIdAsProperty(Boolean pIdAsProperty)
	{
		removeTriples(R2bHelper.P_CRE_ID_AS_PROPERTY);
		getModel().add(newTriple(R2bHelper.P_CRE_ID_AS_PROPERTY, pIdAsProperty, XSD.BOOLEAN));
	}
        
        /**
         * Null when no flag is stored, which differs from false.
         */
        @Override
	public Boolean getIdAsProperty()
	{
		final Element aux = getValue(R2bHelper.P_CRE_ID_AS_PROPERTY);
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
        
        @Override
	public void removeIdAsProperty()
	{
		removeTriples(R2bHelper.P_CRE_ID_AS_PROPERTY);
	}
        
        @Override
	public boolean hasIdAsProperty()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CRE_ID_AS_PROPERTY));
	}
        
        /**
         * Same four literal tests as the other boolean flags, applied to the id-as-property
         * predicate.
         */
        @Override
	public boolean isIdAsPropertyValid()
	{
		final Collection<Element> values = getValues(R2bHelper.P_CRE_ID_AS_PROPERTY);
		boolean result = true;
		for(Element value : values)
		{
			if(!value.isLiteral())
			{
				result = false;
			}
			else
			{
				if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				{
					result = false;
				}
			}
			if(!result)
			{
				break;
			}
		}
		return result;
	}
        
        /**
         * Classifies each bad id-as-property value, leaving valid values out of the result.
         */
        @Override
	public Collection<InvalidityReason> getIdAsPropertyInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CRE_ID_AS_PROPERTY);
		boolean result = true;
		for(Element value : values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CRE_ID_AS_PROPERTY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else
				{
					if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
					else
					{
						if(!getDtMappings().isValid(value.asLiteral()))
						{
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CRE_ID_AS_PROPERTY, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * No property of this bean is marked restricted; Collections.emptySet returns an immutable
	 * set.
	 */
	protected Collection<URIRef> getRestrictedProperties()
	{
		return Collections.emptySet();
	}
	
	/**
	 * The checks run in a fixed order, and && stops at the first false. For example, an invalid
	 * column type means none of the other eleven checks run. A bean with no values at all is
	 * valid, since each check passes on an empty property.
	 */
	public boolean isValid()
	{
		return isColumnTypeValid() &&  
	       isPrivateVisibilityResourceValid() &&  
	       isDerivedPropertiesValid() &&  
	       isPropertiesValid() &&  
	       isIndividualIdPropertyValid() &&  
	       isModelClassValid() &&  
	       isMapClassValid() &&  
	       isReadOnlyValid() &&  
	       isPublicVisibilityResourceValid() &&  
	       isDocumentValid() &&  
	       isOrderedValid() &&  
	       isIdAsPropertyValid();
	}
	
	/**
	 * Unlike isValid, this runs all twelve collectors with no short-circuit and copies every
	 * reason into a fresh Validity, so a caller sees all problems at once. When nothing is wrong,
	 * no reason is added.
	 */
	public Validity getValidity()
	{
		final Validity validity = new Validity();
		for(InvalidityReason reason : getColumnTypeInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getPrivateVisibilityResourceInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getDerivedPropertiesInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getPropertiesInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getIndividualIdPropertyInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getModelClassInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getMapClassInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getReadOnlyInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getPublicVisibilityResourceInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getDocumentInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOrderedInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getIdAsPropertyInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
