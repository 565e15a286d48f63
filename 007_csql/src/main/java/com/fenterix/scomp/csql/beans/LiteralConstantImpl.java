/*
 * Maps an RDF node of the literal-constant class to a Java bean with two datatype properties: a
 * string 'Literal' and a boolean 'isStringValue', both stored as typed triples in the bean space's
 * model. Each property has set, get, remove and has accessors that rewrite or read the triples
 * under one predicate. Each also has a yes/no check and a reason-collecting check that test every
 * stored value against the expected XSD datatype. isValid and getValidity combine the two
 * per-property checks, so values added to the model by other means are judged by the same rules.
 */
package com.fenterix.scomp.csql.beans;

import com.fenterix.scomp.csql.beans.custom.AbstractLiteralConstant;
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

/**
 * The default implementation class for the RDFS/OWL class LiteralConstant.
 */
public class LiteralConstantImpl extends AbstractLiteralConstant {

	/**
	 * Built once in the static block as an unmodifiable set of two class URIs; getAssociatedTypes
	 * hands out this same instance, so callers cannot add to or remove from it.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES;
	/**
	 * The single type returned by getOneAssociatedType; it is also one of the members of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CSQL_LITERAL_CONSTANT;
	
	static {
		ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet<URIRef>(Arrays.asList(new URIRef[] { 
		    R2bHelper.C_CSQL_LITERAL_CONSTANT,
		    R2bHelper.C_CRE_HAS_IS_STRING_VALUE}
		)));
	}

	/**
	 * The constructor of this class.
	 * 
	 * @param pBeanSpace
	 * 			the bean space that creates and holds this bean
	 * @param pIdentity
	 * 			the identity of the associated RDF node
	 */
	public LiteralConstantImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	
	/**
	 * The constructor of this class.
	 * 
	 * @param pBeanSpace
	 * 			the bean space that creates and holds this bean
	 */
	public LiteralConstantImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Method that returns the associated types of the bean.
	 * 
	 * @return the internal constant <code>ASSOCIATED_TYPES</code> 
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	/**
	 * Method that returns one URIRef of the associated types of the bean.  
	 * @return the internal constant <code>ONE_ASSOCIATED_TYPE</code> 
	 */
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	// methods for the datatype property 'Literal'
	@Override
	public void setLiteral(String pLiteral) {
		// Existing triples under this predicate are removed before the add, so setting replaces
		// the old value instead of leaving the property with two; the new triple is typed
		// XSD.STRING, which is the datatype the validators below demand.
		removeTriples(R2bHelper.P_CSQL_LITERAL);
		
		getModel().add(new Triple[] {
				newTriple(R2bHelper.P_CSQL_LITERAL, pLiteral, XSD.STRING)
		});
	}

	@Override
	public String getLiteral() {
        // getValue yields one stored element or null; null means unset and is returned as null,
        // otherwise the literal's raw value is converted through the datatype mappings as
        // XSD.STRING and cast to String.
        Element aux = getValue(R2bHelper.P_CSQL_LITERAL);
        return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}
	
	@Override
	public void removeLiteral() {
		removeTriples(R2bHelper.P_CSQL_LITERAL);
	}

	@Override
	public boolean hasLiteral() {
		// True as soon as any triple with this bean's identity as subject and this predicate
		// exists, whether or not the stored value would pass isLiteralValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CSQL_LITERAL));
	}

    @Override
    public boolean isLiteralValid() {
        // Every stored value is checked and the loop stops at the first bad one; with no values
        // the loop never runs and the result stays true. A value fails if it is not a literal, has
        // no datatype, has a datatype other than XSD.STRING, or is rejected by
        // getDtMappings().isValid.
        Collection<Element> values = getValues(R2bHelper.P_CSQL_LITERAL);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getLiteralInvalidityReasons() {
        // Unlike isLiteralValid this visits every value without stopping and adds at most one
        // reason per value. For a literal the checks run in order and the first failure decides
        // the type: a value typed XSD.BOOLEAN is reported as WRONG_TYPE, and its lexical form is
        // never checked.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CSQL_LITERAL);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_CSQL_LITERAL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)); 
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_CSQL_LITERAL, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

	// methods for the datatype property 'isStringValue'
	@Override
	public void setIsStringValue(Boolean pIsStringValue) {
		// Same replace-then-add order as setLiteral, but the triple is typed XSD.BOOLEAN.
		removeTriples(R2bHelper.P_CRE_IS_STRING_VALUE);
		
		getModel().add(new Triple[] {
				newTriple(R2bHelper.P_CRE_IS_STRING_VALUE, pIsStringValue, XSD.BOOLEAN)
		});
	}

	@Override
	public Boolean getIsStringValue() {
        Element aux = getValue(R2bHelper.P_CRE_IS_STRING_VALUE);
        // Returns null when unset; otherwise converts the stored literal as XSD.BOOLEAN and casts
        // the result to Boolean.
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	@Override
	public void removeIsStringValue() {
		removeTriples(R2bHelper.P_CRE_IS_STRING_VALUE);
	}

	@Override
	public boolean hasIsStringValue() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CRE_IS_STRING_VALUE));
	}

    @Override
    public boolean isIsStringValueValid() {
        // Same rules as isLiteralValid with XSD.BOOLEAN as the required datatype: a literal "true"
        // with no datatype still fails here, because hasDatatype is false.
        Collection<Element> values = getValues(R2bHelper.P_CRE_IS_STRING_VALUE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getIsStringValueInvalidityReasons() {
        // Collects one reason per failing value against XSD.BOOLEAN. For example, two stored
        // values, one untyped and one typed XSD.STRING, give a NO_TYPE reason and a WRONG_TYPE
        // reason.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CRE_IS_STRING_VALUE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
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
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_CRE_IS_STRING_VALUE, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }


    protected Collection<URIRef> getRestrictedProperties() {
        // Returns an empty, immutable set: this class names no restricted properties.
        return Collections.emptySet();
    }

    public boolean isValid() {
        // The && short-circuits, so isIsStringValueValid runs only when every literal value has
        // passed.
        return isLiteralValid() && isIsStringValueValid();
    }

    public Validity getValidity() {
        // Gathers the reasons of both properties into a fresh Validity, literal reasons first;
        // unlike isValid, it checks both properties even when the first already has failures.
        Validity validity = new Validity();
        for (InvalidityReason reason : getLiteralInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getIsStringValueInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }
}
