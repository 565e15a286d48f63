/*
 * Maps one identifier-like property bean onto RDF triples in the model of its RdfBeanSpace, with a
 * getter, setter, remover, presence check and two validators for each of eight properties. Each
 * setter clears the predicate's triples and then adds one new triple, so values written through
 * this class stay single-valued. Getters read back the first stored value, converting literals to
 * Java through getDtMappings and resolving object values to beans. The per-property validators
 * feed isValid, which stops at the first failure, and getValidity, which gathers every reason from
 * every property.
 */
package com.fenterix.scomp.csql.beans.cme;

import com.fenterix.clerk.persistence.map.impl.ColumnTypeEnum;
import com.fenterix.clerk.persistence.map.impl.Property;
import com.fenterix.scomp.csql.beans.cme.custom.AbstractIdProperty;
import com.fenterix.scomp.csql.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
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
 * <p>
 * Implementation of cme:IdProperty.
 * </p>
 * <ul>
 * <li>Associated types: cme:IdProperty, csql:Second_Argument, csql:Property</li>
 * <li>Properties: columnType --> ColumnTypeEnum, colAlias --> xsd:string, tableAlias --> xsd:string, colName --> xsd:string, isMN --> xsd:boolean, mapProperty --> Property, isSimple --> xsd:boolean, simpleColName --> xsd:string</li>
 * </ul>
 */
@SuppressWarnings({"unchecked","rawtypes"})
public class IdPropertyImpl
    extends AbstractIdProperty
{
	// The three ontology classes this bean reports as its types, wrapped unmodifiable so callers
	// of getAssociatedTypes cannot change the shared static set.
	private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {R2bHelper.C_CME_ID_PROPERTY, R2bHelper.C_CSQL_SECOND_ARGUMENT, R2bHelper.C_CSQL_PROPERTY})));
	// The single type returned by getOneAssociatedType; it is one of the three members of
	// ASSOCIATED_TYPES.
	private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CME_ID_PROPERTY;
	/**
	 * Creates a new IdPropertyImpl with the specified identity in the context of the specified RdfBeanSpace.
	 * @param pBeanSpace The RdfBeanSpace this IdProperty inhabit.
	 * @param pIdentity  The Identity this IdProperty has.
	 */
	public IdPropertyImpl(RdfBeanSpace pBeanSpace, Element pIdentity) 
	{
		// Binds the bean to an existing identity in the space, so reads see any triples already
		// stored for that identity.
		super(pBeanSpace, pIdentity);
	}
	
	/**
	 * Creates a new IdPropertyImpl in the context of the specified RdfBeanSpace.
	 * @param pBeanSpace The RdfBeanSpace this IdProperty inhabit.
	 */
	public IdPropertyImpl(RdfBeanSpace pBeanSpace) 
	{
		// Only the space is passed on; choosing the identity is left to the AbstractIdProperty
		// constructor.
		super(pBeanSpace);
	}
	
	// Returns the shared static set itself, not a copy, which is safe only because it was wrapped
	// unmodifiable.
	public Set<URIRef> getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}

	// Always the cme:IdProperty URI, even though the bean also carries the two csql types.
	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setColumnType(ColumnTypeEnum pColumnType)
	{
		// Clearing first keeps the property single-valued; without it, repeated calls would pile
		// up values and getColumnType would return an arbitrary one of them.
		this.removeTriples(R2bHelper.P_CRE_COLUMN_TYPE);
		this.getModel().add(new Triple[] {this.newTriple(R2bHelper.P_CRE_COLUMN_TYPE, pColumnType)});
	}

	/**
	 * {@inheritDoc} 
	 */
	public ColumnTypeEnum getColumnType()
	{
		// Object-valued property: the stored elements are resolved to beans of the requested class
		// rather than converted from literals.
		Collection<ColumnTypeEnum> values = this.getValues(ColumnTypeEnum.class, R2bHelper.P_CRE_COLUMN_TYPE);
		// An empty result means no value, or none that resolved to ColumnTypeEnum, and yields
		// null; with several values only the first in iteration order is returned.
		return (values.isEmpty()) ? null : values.iterator().next();
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeColumnType()
	{
		this.removeTriples(R2bHelper.P_CRE_COLUMN_TYPE);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasColumnType()
	{
		// Checks only that a triple with this subject and predicate exists, so a value that fails
		// isColumnTypeValid still counts as present.
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CRE_COLUMN_TYPE));
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isColumnTypeValid() 
	{
		// Uses the raw elements, not the typed getValues overload, so values that would not
		// resolve to ColumnTypeEnum are still seen and can fail the check.
		Collection<Element> values = this.getValues(R2bHelper.P_CRE_COLUMN_TYPE);
		boolean result = true;
		for(Element value : values)
		{
			try
			{
				// A value is valid only if the space yields a bean for it and that bean's class is
				// ColumnTypeEnum or a subtype; with no values the loop is skipped and the result
				// is true.
				RdfBean aux = this.getSpace().get(value);
				if (aux != null)
				{
					result = ColumnTypeEnum.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}	
			}
			catch(Exception ex)
			{
				// Any exception during lookup is treated as a range failure rather than
				// propagated, so validation never throws from the lookup itself.
				result = false;
			}
			// Stops at the first bad value; callers that need every failure must use
			// getColumnTypeInvalidityReasons.
			if (!result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<InvalidityReason> getColumnTypeInvalidityReasons() 
	{
		// Reasons go into a HashSet, so reasons that compare equal are kept once; an empty set
		// means every value passed or there were none.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CRE_COLUMN_TYPE);
		boolean result = true;
		for(Element value : values)
		{
			// The value's types are read before the lookup so each violation can report what the
			// offending value was declared as.
			Collection<Element> types = this.getModel().getTypes(value);
			try
			{
				RdfBean aux = this.getSpace().get(value);
				if (aux != null)
				{
					// Mirrors isColumnTypeValid case by case (wrong class, no bean, exception),
					// but records a violation for each bad value instead of stopping.
					if (!ColumnTypeEnum.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CRE_COLUMN_TYPE, value, ColumnTypeEnum.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CRE_COLUMN_TYPE, value, ColumnTypeEnum.class, types));
				}	
			}
			catch(Exception ex)
			{
				// The exception case produces the same violation as a missing bean, so the two
				// cannot be told apart from the reason alone.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CRE_COLUMN_TYPE, value, ColumnTypeEnum.class, types));
			}
		}
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setColAlias(String pColAlias)
	{
		// The string is written as a literal typed xsd:string, which is exactly the datatype
		// isColAliasValid later demands.
		this.removeTriples(R2bHelper.P_CRE_COL_ALIAS);
		this.getModel().add(new Triple[] {this.newTriple(R2bHelper.P_CRE_COL_ALIAS, pColAlias, XSD.STRING)});
	}

	/**
	 * {@inheritDoc} 
	 */
	public String getColAlias()
	{
		// getValue supplies one element or null; the literal's lexical value is then converted
		// back to a Java String through the datatype mappings.
		Element aux = this.getValue(R2bHelper.P_CRE_COL_ALIAS);
		return (aux == null) ? null : (String) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeColAlias()
	{
		this.removeTriples(R2bHelper.P_CRE_COL_ALIAS);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasColAlias()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CRE_COL_ALIAS));
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isColAliasValid() 
	{
		// Literal check: each value must be a literal, have a datatype, have exactly xsd:string as
		// that datatype, and pass getDtMappings().isValid; missing values leave the result true.
		Collection<Element> values = this.getValues(R2bHelper.P_CRE_COL_ALIAS);
		boolean result = true;
		for(Element value : values)
		{
			if (!(value.isLiteral()))
			{
				result = false;
			}
			else
			{	
				// The conjunction short-circuits in that order, so the mappings are consulted only
				// for literals already typed xsd:string.
				if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral())))
				{
					result = false;
				}
			}
			// The first failing value settles the answer, and later values are not examined.
			if (!result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<InvalidityReason> getColAliasInvalidityReasons() 
	{
		// Non-literals get NOT_A_LITERAL; literals get at most one violation, the first check they
		// fail.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CRE_COL_ALIAS);
		boolean result = true;
		for(Element value : values)
		{
			if (!(value.isLiteral()))
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CRE_COL_ALIAS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				// Null means the literal passed all three checks and produces no reason.
				LiteralRangeViolationType type = null;
				// The checks are ordered: a literal with no datatype is reported as NO_TYPE even
				// when its text would be acceptable, and one typed other than xsd:string is
				// reported as WRONG_TYPE before its lexical form is ever checked.
				if (!(value.asLiteral().hasDatatype()))
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!(XSD.STRING.equals(value.asLiteral().getDatatype())))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!(this.getDtMappings().isValid(value.asLiteral())))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				// Only a failed check adds a reason; a fully valid literal leaves the set
				// unchanged.
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CRE_COL_ALIAS, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setTableAlias(String pTableAlias)
	{
		// Same replace-then-add pattern as setColAlias, for the table alias predicate.
		this.removeTriples(R2bHelper.P_CRE_TABLE_ALIAS);
		this.getModel().add(new Triple[] {this.newTriple(R2bHelper.P_CRE_TABLE_ALIAS, pTableAlias, XSD.STRING)});
	}

	/**
	 * {@inheritDoc} 
	 */
	public String getTableAlias()
	{
		// Returns null when no table alias triple is found; otherwise the first value's lexical
		// form converted as xsd:string.
		Element aux = this.getValue(R2bHelper.P_CRE_TABLE_ALIAS);
		return (aux == null) ? null : (String) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeTableAlias()
	{
		this.removeTriples(R2bHelper.P_CRE_TABLE_ALIAS);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasTableAlias()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CRE_TABLE_ALIAS));
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isTableAliasValid() 
	{
		// Same four conditions as isColAliasValid, applied to the table alias values.
		Collection<Element> values = this.getValues(R2bHelper.P_CRE_TABLE_ALIAS);
		boolean result = true;
		for(Element value : values)
		{
			if (!(value.isLiteral()))
			{
				result = false;
			}
			else
			{	
				if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral())))
				{
					result = false;
				}
			}
			if (!result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<InvalidityReason> getTableAliasInvalidityReasons() 
	{
		// Uses the same NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION order as
		// getColAliasInvalidityReasons.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CRE_TABLE_ALIAS);
		boolean result = true;
		for(Element value : values)
		{
			if (!(value.isLiteral()))
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CRE_TABLE_ALIAS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!(value.asLiteral().hasDatatype()))
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!(XSD.STRING.equals(value.asLiteral().getDatatype())))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!(this.getDtMappings().isValid(value.asLiteral())))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CRE_TABLE_ALIAS, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setColName(String pColName)
	{
		// Replaces any earlier column names, so only the value from the latest call remains.
		this.removeTriples(R2bHelper.P_CRE_COL_NAME);
		this.getModel().add(new Triple[] {this.newTriple(R2bHelper.P_CRE_COL_NAME, pColName, XSD.STRING)});
	}

	/**
	 * {@inheritDoc} 
	 */
	public String getColName()
	{
		Element aux = this.getValue(R2bHelper.P_CRE_COL_NAME);
		return (aux == null) ? null : (String) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeColName()
	{
		this.removeTriples(R2bHelper.P_CRE_COL_NAME);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasColName()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CRE_COL_NAME));
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isColNameValid() 
	{
		// Valid when every column name value is an xsd:string literal that the mappings accept,
		// and trivially valid when there are none.
		Collection<Element> values = this.getValues(R2bHelper.P_CRE_COL_NAME);
		boolean result = true;
		for(Element value : values)
		{
			if (!(value.isLiteral()))
			{
				result = false;
			}
			else
			{	
				if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral())))
				{
					result = false;
				}
			}
			if (!result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<InvalidityReason> getColNameInvalidityReasons() 
	{
		// Each offending column name value yields at most one LiteralRangeViolation naming
		// P_CRE_COL_NAME and xsd:string.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CRE_COL_NAME);
		boolean result = true;
		for(Element value : values)
		{
			if (!(value.isLiteral()))
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CRE_COL_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!(value.asLiteral().hasDatatype()))
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!(XSD.STRING.equals(value.asLiteral().getDatatype())))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!(this.getDtMappings().isValid(value.asLiteral())))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CRE_COL_NAME, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setIsMN(Boolean pIsMN)
	{
		// The Boolean is stored as an xsd:boolean literal; both the getter and the validators
		// depend on that datatype.
		this.removeTriples(R2bHelper.P_CRE_IS_MN);
		this.getModel().add(new Triple[] {this.newTriple(R2bHelper.P_CRE_IS_MN, pIsMN, XSD.BOOLEAN)});
	}

	/**
	 * {@inheritDoc} 
	 */
	public Boolean getIsMN()
	{
		Element aux = this.getValue(R2bHelper.P_CRE_IS_MN);
		// The cast to Boolean relies on the mappings turning an xsd:boolean lexical value into a
		// Boolean object.
		return (aux == null) ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeIsMN()
	{
		this.removeTriples(R2bHelper.P_CRE_IS_MN);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasIsMN()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CRE_IS_MN));
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isIsMNValid() 
	{
		Collection<Element> values = this.getValues(R2bHelper.P_CRE_IS_MN);
		boolean result = true;
		for(Element value : values)
		{
			if (!(value.isLiteral()))
			{
				result = false;
			}
			else
			{	
				// Same shape as the string checks, but the required datatype is xsd:boolean; for
				// example, a literal typed xsd:string on this predicate fails here.
				if (!(value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral())))
				{
					result = false;
				}
			}
			if (!result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<InvalidityReason> getIsMNInvalidityReasons() 
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CRE_IS_MN);
		boolean result = true;
		for(Element value : values)
		{
			if (!(value.isLiteral()))
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CRE_IS_MN, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				// For example, a literal typed xsd:string on this predicate is reported as
				// WRONG_TYPE, not as a lexical error, because the datatype test comes first.
				LiteralRangeViolationType type = null;
				if (!(value.asLiteral().hasDatatype()))
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!(this.getDtMappings().isValid(value.asLiteral())))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CRE_IS_MN, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setMapProperty(Property pMapProperty)
	{
		// The range of this property is the imported persistence Property class, not the csql
		// Property interface the file's IdProperty extends.
		this.removeTriples(R2bHelper.P_CRE_MAP_PROPERTY);
		this.getModel().add(new Triple[] {this.newTriple(R2bHelper.P_CRE_MAP_PROPERTY, pMapProperty)});
	}

	/**
	 * {@inheritDoc} 
	 */
	public Property getMapProperty()
	{
		// Resolves values as persistence Property beans; null when none resolve.
		Collection<Property> values = this.getValues(Property.class, R2bHelper.P_CRE_MAP_PROPERTY);
		return (values.isEmpty()) ? null : values.iterator().next();
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeMapProperty()
	{
		this.removeTriples(R2bHelper.P_CRE_MAP_PROPERTY);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasMapProperty()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CRE_MAP_PROPERTY));
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isMapPropertyValid() 
	{
		Collection<Element> values = this.getValues(R2bHelper.P_CRE_MAP_PROPERTY);
		boolean result = true;
		for(Element value : values)
		{
			try
			{
				// Same lookup rules as isColumnTypeValid, with the persistence Property class as
				// the required range.
				RdfBean aux = this.getSpace().get(value);
				if (aux != null)
				{
					result = Property.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}	
			}
			catch(Exception ex)
			{
				result = false;
			}
			if (!result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<InvalidityReason> getMapPropertyInvalidityReasons() 
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CRE_MAP_PROPERTY);
		boolean result = true;
		for(Element value : values)
		{
			// Types are gathered before the lookup so they are available for the violation in all
			// three failure branches.
			Collection<Element> types = this.getModel().getTypes(value);
			try
			{
				RdfBean aux = this.getSpace().get(value);
				if (aux != null)
				{
					if (!Property.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CRE_MAP_PROPERTY, value, Property.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CRE_MAP_PROPERTY, value, Property.class, types));
				}	
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CRE_MAP_PROPERTY, value, Property.class, types));
			}
		}
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setIsSimple(Boolean pIsSimple)
	{
		// Replace-then-add for the second boolean flag, typed xsd:boolean like setIsMN.
		this.removeTriples(R2bHelper.P_CRE_IS_SIMPLE);
		this.getModel().add(new Triple[] {this.newTriple(R2bHelper.P_CRE_IS_SIMPLE, pIsSimple, XSD.BOOLEAN)});
	}

	/**
	 * {@inheritDoc} 
	 */
	public Boolean getIsSimple()
	{
		Element aux = this.getValue(R2bHelper.P_CRE_IS_SIMPLE);
		return (aux == null) ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeIsSimple()
	{
		this.removeTriples(R2bHelper.P_CRE_IS_SIMPLE);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasIsSimple()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CRE_IS_SIMPLE));
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isIsSimpleValid() 
	{
		// Checks isSimple values exactly as isIsMNValid checks isMN values.
		Collection<Element> values = this.getValues(R2bHelper.P_CRE_IS_SIMPLE);
		boolean result = true;
		for(Element value : values)
		{
			if (!(value.isLiteral()))
			{
				result = false;
			}
			else
			{	
				if (!(value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral())))
				{
					result = false;
				}
			}
			if (!result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<InvalidityReason> getIsSimpleInvalidityReasons() 
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CRE_IS_SIMPLE);
		boolean result = true;
		for(Element value : values)
		{
			if (!(value.isLiteral()))
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CRE_IS_SIMPLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				// Classification order is NO_TYPE, then WRONG_TYPE against xsd:boolean, then
				// WRONG_LEXICAL_REPRESENTATION.
				LiteralRangeViolationType type = null;
				if (!(value.asLiteral().hasDatatype()))
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!(this.getDtMappings().isValid(value.asLiteral())))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CRE_IS_SIMPLE, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setSimpleColName(String pSimpleColName)
	{
		// The last of the eight single-valued properties, stored as an xsd:string literal.
		this.removeTriples(R2bHelper.P_CRE_SIMPLE_COL_NAME);
		this.getModel().add(new Triple[] {this.newTriple(R2bHelper.P_CRE_SIMPLE_COL_NAME, pSimpleColName, XSD.STRING)});
	}

	/**
	 * {@inheritDoc} 
	 */
	public String getSimpleColName()
	{
		Element aux = this.getValue(R2bHelper.P_CRE_SIMPLE_COL_NAME);
		return (aux == null) ? null : (String) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeSimpleColName()
	{
		this.removeTriples(R2bHelper.P_CRE_SIMPLE_COL_NAME);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasSimpleColName()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CRE_SIMPLE_COL_NAME));
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isSimpleColNameValid() 
	{
		// Valid when every value is an xsd:string literal accepted by the mappings; no values
		// means valid.
		Collection<Element> values = this.getValues(R2bHelper.P_CRE_SIMPLE_COL_NAME);
		boolean result = true;
		for(Element value : values)
		{
			if (!(value.isLiteral()))
			{
				result = false;
			}
			else
			{	
				if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral())))
				{
					result = false;
				}
			}
			if (!result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<InvalidityReason> getSimpleColNameInvalidityReasons() 
	{
		// Each bad simple column name value adds one violation, chosen by the same ordered checks
		// as the other string properties.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CRE_SIMPLE_COL_NAME);
		boolean result = true;
		for(Element value : values)
		{
			if (!(value.isLiteral()))
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CRE_SIMPLE_COL_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!(value.asLiteral().hasDatatype()))
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!(XSD.STRING.equals(value.asLiteral().getDatatype())))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!(this.getDtMappings().isValid(value.asLiteral())))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CRE_SIMPLE_COL_NAME, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	protected Collection<URIRef> getRestrictedProperties() 
	{
		// An empty set: no property of this bean is marked as restricted.
		return Collections.<URIRef>emptySet();
	}

	public boolean isValid()
	{
		// The && chain evaluates left to right and stops at the first invalid property, so later
		// validators are skipped once one fails.
		return (this.isColumnTypeValid() && this.isColAliasValid() && this.isTableAliasValid() && this.isColNameValid() && this.isIsMNValid() && this.isMapPropertyValid() && this.isIsSimpleValid() && this.isSimpleColNameValid());
	}

	public Validity getValidity()
	{
		// Unlike isValid, every property's reasons are gathered, even after one has already
		// failed, so the returned Validity lists all violations found.
		Validity validity = new Validity();
		for(InvalidityReason reason : this.getColumnTypeInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : this.getColAliasInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : this.getTableAliasInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : this.getColNameInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : this.getIsMNInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : this.getMapPropertyInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : this.getIsSimpleInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : this.getSimpleColNameInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		// An object with no reasons added means every property passed, matching isValid returning
		// true.
		return validity;
	}

}
