/*
 * Gives a typed view of one RDF resource whose property values are kept as triples in the model
 * from getModel(), with getIdentity() as the subject. Each of the thirteen properties has set,
 * get, remove and has accessors, plus a boolean validity check and a check that lists reasons. Ten
 * of them hold literals, which are converted to Java through getDtMappings() and must carry one
 * expected XSD datatype. The other three point at other resources and are checked by resolving
 * them through getSpace() to a bean of an expected class. isValid() and getValidity() combine the
 * per-property checks: the first stops at the first failure, and the second collects every reason.
 */
package com.fenterix.scomp.csql.beans;

import com.fenterix.clerk.persistence.map.impl.ColumnTypeEnum;
import com.fenterix.scomp.csql.beans.custom.AbstractDatatypeProperty;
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

import static com.fenterix.scomp.csql.beans.helper.R2bHelper.*;

/**
 * Validity rules come only from the datatype or bean class expected for each predicate listed
 * below, and getRestrictedProperties() adds none.
 */
public class DatatypePropertyImpl extends AbstractDatatypeProperty {

    
    /**
     * Built once from eight URI constants and wrapped with Collections.unmodifiableSet, so the
     * same instance can be handed to every caller of getAssociatedTypes(). Adding or removing
     * through it throws UnsupportedOperationException, and the backing HashSet gives no iteration
     * order.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] { C_CSQL_DATATYPE_PROPERTY, C_CSQL_SECOND_ARGUMENT, C_CSQL_HAS_MAX_ITEMS, C_CSQL_GROUP_BY_ELEMENT, C_CSQL_SORTABLE_PROPERTY, C_CSQL_MODEL_PROPERTY, C_CSQL_MODEL_ELEMENT, C_CSQL_PROPERTY })));
    
    
    /**
     * The same constant as the first entry of ASSOCIATED_TYPES, so it is always a member of that
     * set.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = C_CSQL_DATATYPE_PROPERTY;
    

    
    /**
     * Both constructors only pass their arguments to the superclass, which holds the space and
     * identity that every accessor below relies on.
     */
    public DatatypePropertyImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }
    
    /**
     * Takes no identity and leaves that choice to the superclass constructor.
     */
    public DatatypePropertyImpl(final RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
    
    
    
    /**
     * Returns the shared unmodifiable set itself, not a copy.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }
    
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }
    
    
    
    /**
     * Replaces rather than appends. The predicate is cleared first, so after the call the resource
     * holds only the new alias even if several values were present before. Without the clearing
     * step, repeated calls would leave several values behind.
     */
    @Override
    public void setColAlias(final String pColAlias) {
        removeTriples(P_CRE_COL_ALIAS);
        // Writes the literal with XSD.STRING, the datatype that isColAliasValid() later requires,
        // so a value written here passes its type check.
        getModel().add(new Triple[] { newTriple(P_CRE_COL_ALIAS, pColAlias, XSD.STRING) });
    }
    
    @Override
    public String getColAlias() {
        // getValue yields null when nothing is stored, and the null check below turns that into a
        // null return instead of a conversion.
        Element aux = getValue(P_CRE_COL_ALIAS);
        // The literal's lexical value is converted by the datatype mappings for XSD.STRING and
        // cast. No datatype check happens here, so a value stored with another type is still
        // passed to toJava as a string.
        return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }
    
    @Override
    public void removeColAlias() {
        // Same clearing step the setter uses, with no replacement added afterwards.
        removeTriples(P_CRE_COL_ALIAS);
    }
    
    @Override
    public boolean hasColAlias() {
        // Matches any triple with this subject and predicate whatever its object, so it returns
        // true even when isColAliasValid() would return false.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_CRE_COL_ALIAS));
    }
    
    /**
     * Returns true when there are no values, so an absent alias counts as valid. A value fails if
     * it is not a literal, has no datatype, has a datatype other than xsd:string, or is rejected
     * by the datatype mappings.
     */
    @Override
    public boolean isColAliasValid() {
        final Collection<Element> values = getValues(P_CRE_COL_ALIAS);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result =  false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
                result = false;
            }
            // One failure decides the answer, so the loop stops here, while
            // getColAliasInvalidityReasons() walks every value.
            if (!result) {
                break;
            }
        }
        return result;
    }
    
    /**
     * Adds one reason per failing value, unless two reasons compare equal in the HashSet. An empty
     * result matches isColAliasValid() returning true, because both apply the same checks in the
     * same order.
     */
    @Override
    public Collection<InvalidityReason> getColAliasInvalidityReasons() {
        // The capacity of 3 is only an initial size hint; the set grows as needed.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(P_CRE_COL_ALIAS);
        boolean result = true;
        for (Element value: values) {
            // The datatype checks below go through asLiteral(), so a non-literal is reported as
            // NOT_A_LITERAL and the loop moves on to the next value.
            if (!value.isLiteral()) {
                 reasons.add(new LiteralRangeViolation(P_CRE_COL_ALIAS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                 continue;
            }
            // The else-if chain reports only the first check a value fails, in the order NO_TYPE,
            // WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION. For example, an untyped literal is
            // reported as NO_TYPE and never reaches the lexical check.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            // type stays null only when all three checks passed, so a good value adds nothing.
            if (type != null) {
                reasons.add(new LiteralRangeViolation(P_CRE_COL_ALIAS, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    
    /**
     * Same replace pattern as setColAlias: clear the predicate, then add one xsd:string literal.
     */
    @Override
    public void setTableAlias(final String pTableAlias) {
        removeTriples(P_CRE_TABLE_ALIAS);
        getModel().add(new Triple[] { newTriple(P_CRE_TABLE_ALIAS, pTableAlias, XSD.STRING) });
    }
    
    @Override
    public String getTableAlias() {
        // Returns null when no value is stored; otherwise the value is converted with the
        // XSD.STRING mapping without checking its datatype.
        Element aux = getValue(P_CRE_TABLE_ALIAS);
        return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }
    
    @Override
    public void removeTableAlias() {
        removeTriples(P_CRE_TABLE_ALIAS);
    }
    
    @Override
    public boolean hasTableAlias() {
        // True for any stored object, whether valid or not.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_CRE_TABLE_ALIAS));
    }
    
    /**
     * Returns true for no values and stops at the first failing value.
     */
    @Override
    public boolean isTableAliasValid() {
        final Collection<Element> values = getValues(P_CRE_TABLE_ALIAS);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result =  false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }
    
    /**
     * Reports each failing table alias value separately, using the same classification order as
     * getColAliasInvalidityReasons().
     */
    @Override
    public Collection<InvalidityReason> getTableAliasInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(P_CRE_TABLE_ALIAS);
        boolean result = true;
        for (Element value: values) {
            // Non-literals are reported as NOT_A_LITERAL and skip the datatype checks.
            if (!value.isLiteral()) {
                 reasons.add(new LiteralRangeViolation(P_CRE_TABLE_ALIAS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                 continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(P_CRE_TABLE_ALIAS, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    
    /**
     * Clears all col name values before adding the new one, so at most one value written by this
     * setter remains.
     */
    @Override
    public void setColName(final String pColName) {
        removeTriples(P_CRE_COL_NAME);
        getModel().add(new Triple[] { newTriple(P_CRE_COL_NAME, pColName, XSD.STRING) });
    }
    
    @Override
    public String getColName() {
        // Null when absent; otherwise the value is converted through the XSD.STRING mapping.
        Element aux = getValue(P_CRE_COL_NAME);
        return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }
    
    @Override
    public void removeColName() {
        removeTriples(P_CRE_COL_NAME);
    }
    
    @Override
    public boolean hasColName() {
        // Presence test only; it says nothing about whether the value is a valid xsd:string.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_CRE_COL_NAME));
    }
    
    /**
     * Valid when every value is an xsd:string literal accepted by the mappings; no values also
     * counts as valid.
     */
    @Override
    public boolean isColNameValid() {
        final Collection<Element> values = getValues(P_CRE_COL_NAME);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result =  false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }
    
    /**
     * Builds one LiteralRangeViolation per failing col name value, tagged with the first check it
     * failed.
     */
    @Override
    public Collection<InvalidityReason> getColNameInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(P_CRE_COL_NAME);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                 reasons.add(new LiteralRangeViolation(P_CRE_COL_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                 continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(P_CRE_COL_NAME, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    
    /**
     * Boolean counterpart of the string setters: the literal is written with XSD.BOOLEAN, the
     * datatype isConstructValid() expects.
     */
    @Override
    public void setConstruct(final Boolean pConstruct) {
        removeTriples(P_CSQL_CONSTRUCT);
        getModel().add(new Triple[] { newTriple(P_CSQL_CONSTRUCT, pConstruct, XSD.BOOLEAN) });
    }
    
    @Override
    public Boolean getConstruct() {
        // Returns a Boolean object, so callers get null rather than false when nothing is stored,
        // and unboxing the result directly would throw NullPointerException in that case.
        Element aux = getValue(P_CSQL_CONSTRUCT);
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    @Override
    public void removeConstruct() {
        removeTriples(P_CSQL_CONSTRUCT);
    }
    
    @Override
    public boolean hasConstruct() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_CSQL_CONSTRUCT));
    }
    
    @Override
    public boolean isConstructValid() {
        final Collection<Element> values = getValues(P_CSQL_CONSTRUCT);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result =  false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }
    
    /**
     * Reports NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION per construct
     * value, checking against XSD.BOOLEAN.
     */
    @Override
    public Collection<InvalidityReason> getConstructInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(P_CSQL_CONSTRUCT);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                 reasons.add(new LiteralRangeViolation(P_CSQL_CONSTRUCT, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                 continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(P_CSQL_CONSTRUCT, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    
    /**
     * Links to another resource: newTriple receives the bean itself with no datatype argument,
     * unlike the literal setters.
     */
    @Override
    public void setMapProperty(final com.fenterix.clerk.persistence.map.impl.Property pMapProperty) {
        removeTriples(P_CRE_MAP_PROPERTY);
        getModel().add(new Triple[] { newTriple(P_CRE_MAP_PROPERTY, pMapProperty) });
    }
    
    @Override
    public com.fenterix.clerk.persistence.map.impl.Property getMapProperty() {
        // getValues is called with the map Property class and returns a raw Collection. Its first
        // iterated element is returned, so when several links are stored, which one comes back
        // depends on that collection's order; an empty collection gives null.
        final Collection values = getValues(com.fenterix.clerk.persistence.map.impl.Property.class, P_CRE_MAP_PROPERTY);
        return values.isEmpty() ? null : (com.fenterix.clerk.persistence.map.impl.Property) values.iterator().next();
    }
    
    @Override
    public void removeMapProperty() {
        removeTriples(P_CRE_MAP_PROPERTY);
    }
    
    @Override
    public boolean hasMapProperty() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_CRE_MAP_PROPERTY));
    }
    
    /**
     * A link is valid only if getSpace() resolves it to a bean whose class is the map Property or
     * a subclass of it. A null bean or any exception from the lookup makes it invalid instead of
     * propagating, and no links at all counts as valid.
     */
    @Override
    public boolean isMapPropertyValid() {
        final Collection<Element> values = getValues(P_CRE_MAP_PROPERTY);
        boolean result = true;
        for (Element value: values) {
            // Catching Exception stops a failed lookup from aborting the check and folds it into
            // result = false.
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = com.fenterix.clerk.persistence.map.impl.Property.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            // Stops at the first link that fails.
            if (!result) {
                break;
            }
        }
        return result;
    }
    
    /**
     * All three failure paths (unresolved, wrong class, or lookup exception) add the same
     * ObjectPropertyRangeViolation, so the reason does not show which one happened. The types
     * found for the value are attached to it.
     */
    @Override
    public Collection<InvalidityReason> getMapPropertyInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(P_CRE_MAP_PROPERTY);
        boolean result = true;
        for (Element value: values) {
            // Looked up before the try so the type list is available to the violation in all three
            // branches. Because it is outside the catch, an exception from getTypes leaves this
            // method.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!com.fenterix.clerk.persistence.map.impl.Property.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_CRE_MAP_PROPERTY, value, com.fenterix.clerk.persistence.map.impl.Property.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CRE_MAP_PROPERTY, value, com.fenterix.clerk.persistence.map.impl.Property.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CRE_MAP_PROPERTY, value, com.fenterix.clerk.persistence.map.impl.Property.class, types));
            }
        }
        return reasons;
    }

    
    /**
     * Replaces any is-MN values with one XSD.BOOLEAN literal.
     */
    @Override
    public void setIsMN(final Boolean pIsMN) {
        removeTriples(P_CRE_IS_MN);
        getModel().add(new Triple[] { newTriple(P_CRE_IS_MN, pIsMN, XSD.BOOLEAN) });
    }
    
    @Override
    public Boolean getIsMN() {
        // Null when absent; otherwise the value is converted with the boolean mapping and cast to
        // Boolean.
        Element aux = getValue(P_CRE_IS_MN);
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    @Override
    public void removeIsMN() {
        removeTriples(P_CRE_IS_MN);
    }
    
    @Override
    public boolean hasIsMN() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_CRE_IS_MN));
    }
    
    /**
     * Needs every value to be an XSD.BOOLEAN literal that the mappings accept, and is true when
     * none is stored.
     */
    @Override
    public boolean isIsMNValid() {
        final Collection<Element> values = getValues(P_CRE_IS_MN);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result =  false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }
    
    /**
     * Same literal classification as the other reason methods, checked against XSD.BOOLEAN.
     */
    @Override
    public Collection<InvalidityReason> getIsMNInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(P_CRE_IS_MN);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                 reasons.add(new LiteralRangeViolation(P_CRE_IS_MN, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                 continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(P_CRE_IS_MN, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    
    /**
     * Replace pattern with an xsd:string literal, the same as setColName, but on its own
     * predicate, so the two names are stored and checked independently.
     */
    @Override
    public void setSimpleColName(final String pSimpleColName) {
        removeTriples(P_CRE_SIMPLE_COL_NAME);
        getModel().add(new Triple[] { newTriple(P_CRE_SIMPLE_COL_NAME, pSimpleColName, XSD.STRING) });
    }
    
    @Override
    public String getSimpleColName() {
        // Converts the first value getValue yields through the XSD.STRING mapping, or returns
        // null.
        Element aux = getValue(P_CRE_SIMPLE_COL_NAME);
        return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }
    
    @Override
    public void removeSimpleColName() {
        removeTriples(P_CRE_SIMPLE_COL_NAME);
    }
    
    @Override
    public boolean hasSimpleColName() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_CRE_SIMPLE_COL_NAME));
    }
    
    /**
     * Checks every stored simple col name against xsd:string, and stops at the first failure.
     */
    @Override
    public boolean isSimpleColNameValid() {
        final Collection<Element> values = getValues(P_CRE_SIMPLE_COL_NAME);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result =  false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }
    
    /**
     * Lists per-value problems for simple col name in the same order of checks as the other string
     * properties.
     */
    @Override
    public Collection<InvalidityReason> getSimpleColNameInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(P_CRE_SIMPLE_COL_NAME);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                 reasons.add(new LiteralRangeViolation(P_CRE_SIMPLE_COL_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                 continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(P_CRE_SIMPLE_COL_NAME, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    
    /**
     * Stored as a plain xsd:string. Validation only checks that the literal is a well-formed
     * xsd:string, not what text it holds.
     */
    @Override
    public void setDatatypeRange(final String pDatatypeRange) {
        removeTriples(P_CRE_DATATYPE_RANGE);
        getModel().add(new Triple[] { newTriple(P_CRE_DATATYPE_RANGE, pDatatypeRange, XSD.STRING) });
    }
    
    @Override
    public String getDatatypeRange() {
        // Returns the raw string, or null when absent; nothing here interprets it as a datatype.
        Element aux = getValue(P_CRE_DATATYPE_RANGE);
        return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }
    
    @Override
    public void removeDatatypeRange() {
        removeTriples(P_CRE_DATATYPE_RANGE);
    }
    
    @Override
    public boolean hasDatatypeRange() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_CRE_DATATYPE_RANGE));
    }
    
    /**
     * Type-level check only: any xsd:string literal accepted by the mappings passes, whatever its
     * content.
     */
    @Override
    public boolean isDatatypeRangeValid() {
        final Collection<Element> values = getValues(P_CRE_DATATYPE_RANGE);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result =  false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }
    
    /**
     * Reports literal range violations for datatype range values against XSD.STRING.
     */
    @Override
    public Collection<InvalidityReason> getDatatypeRangeInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(P_CRE_DATATYPE_RANGE);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                 reasons.add(new LiteralRangeViolation(P_CRE_DATATYPE_RANGE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                 continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(P_CRE_DATATYPE_RANGE, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    
    /**
     * Written the way map property links are, with no datatype argument, which is why its checks
     * resolve beans through getSpace() instead of testing a literal datatype.
     */
    @Override
    public void setColumnType(final ColumnTypeEnum pColumnType) {
        removeTriples(P_CRE_COLUMN_TYPE);
        getModel().add(new Triple[] { newTriple(P_CRE_COLUMN_TYPE, pColumnType) });
    }
    
    @Override
    public ColumnTypeEnum getColumnType() {
        // First element of the values fetched for ColumnTypeEnum, or null when there are none.
        final Collection values = getValues(ColumnTypeEnum.class, P_CRE_COLUMN_TYPE);
        return values.isEmpty() ? null : (ColumnTypeEnum) values.iterator().next();
    }
    
    @Override
    public void removeColumnType() {
        removeTriples(P_CRE_COLUMN_TYPE);
    }
    
    @Override
    public boolean hasColumnType() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_CRE_COLUMN_TYPE));
    }
    
    /**
     * A stored value passes only if the space resolves it to a bean assignable to ColumnTypeEnum.
     * Null results and exceptions count as failures, and the loop stops at the first one.
     */
    @Override
    public boolean isColumnTypeValid() {
        final Collection<Element> values = getValues(P_CRE_COLUMN_TYPE);
        boolean result = true;
        for (Element value: values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ColumnTypeEnum.class.isAssignableFrom(aux.getClass());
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
    public Collection<InvalidityReason> getColumnTypeInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(P_CRE_COLUMN_TYPE);
        boolean result = true;
        for (Element value: values) {
            // Fetched outside the try for the same reason as in getMapPropertyInvalidityReasons(),
            // so every branch can attach the value's types.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ColumnTypeEnum.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_CRE_COLUMN_TYPE, value, ColumnTypeEnum.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CRE_COLUMN_TYPE, value, ColumnTypeEnum.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CRE_COLUMN_TYPE, value, ColumnTypeEnum.class, types));
            }
        }
        return reasons;
    }

    
    /**
     * Replaces any all-languages values with one XSD.BOOLEAN literal.
     */
    @Override
    public void setAllLanguages(final Boolean pAllLanguages) {
        removeTriples(P_CSQL_ALL_LANGUAGES);
        getModel().add(new Triple[] { newTriple(P_CSQL_ALL_LANGUAGES, pAllLanguages, XSD.BOOLEAN) });
    }
    
    @Override
    public Boolean getAllLanguages() {
        // Returns null rather than false when absent, the same as getConstruct().
        Element aux = getValue(P_CSQL_ALL_LANGUAGES);
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    @Override
    public void removeAllLanguages() {
        removeTriples(P_CSQL_ALL_LANGUAGES);
    }
    
    @Override
    public boolean hasAllLanguages() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_CSQL_ALL_LANGUAGES));
    }
    
    /**
     * Valid when each value is an accepted XSD.BOOLEAN literal, or when no value is stored.
     */
    @Override
    public boolean isAllLanguagesValid() {
        final Collection<Element> values = getValues(P_CSQL_ALL_LANGUAGES);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result =  false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }
    
    /**
     * Classifies each bad all-languages value by the first boolean literal check it fails.
     */
    @Override
    public Collection<InvalidityReason> getAllLanguagesInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(P_CSQL_ALL_LANGUAGES);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                 reasons.add(new LiteralRangeViolation(P_CSQL_ALL_LANGUAGES, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                 continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(P_CSQL_ALL_LANGUAGES, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    
    /**
     * Takes the model2 Property, not the persistence-map Property used by setMapProperty. Both
     * full names are spelled out because both simple names are Property.
     */
    @Override
    public void setModelProperty(final com.fenterix.model2.beans.Property pModelProperty) {
        removeTriples(P_CME_MODEL_PROPERTY);
        getModel().add(new Triple[] { newTriple(P_CME_MODEL_PROPERTY, pModelProperty) });
    }
    
    @Override
    public com.fenterix.model2.beans.Property getModelProperty() {
        // Asks getValues for the model2 Property class and returns its first element, or null when
        // it is empty.
        final Collection values = getValues(com.fenterix.model2.beans.Property.class, P_CME_MODEL_PROPERTY);
        return values.isEmpty() ? null : (com.fenterix.model2.beans.Property) values.iterator().next();
    }
    
    @Override
    public void removeModelProperty() {
        removeTriples(P_CME_MODEL_PROPERTY);
    }
    
    @Override
    public boolean hasModelProperty() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_CME_MODEL_PROPERTY));
    }
    
    /**
     * Requires each link to resolve to a model2 Property bean. A map Property bean at the same
     * resource would fail here unless it is also assignable to that class.
     */
    @Override
    public boolean isModelPropertyValid() {
        final Collection<Element> values = getValues(P_CME_MODEL_PROPERTY);
        boolean result = true;
        for (Element value: values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = com.fenterix.model2.beans.Property.class.isAssignableFrom(aux.getClass());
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
     * Adds a range violation for every model property link that is unresolved, of the wrong class,
     * or whose lookup throws.
     */
    @Override
    public Collection<InvalidityReason> getModelPropertyInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(P_CME_MODEL_PROPERTY);
        boolean result = true;
        for (Element value: values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!com.fenterix.model2.beans.Property.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_CME_MODEL_PROPERTY, value, com.fenterix.model2.beans.Property.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CME_MODEL_PROPERTY, value, com.fenterix.model2.beans.Property.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CME_MODEL_PROPERTY, value, com.fenterix.model2.beans.Property.class, types));
            }
        }
        return reasons;
    }

    
    /**
     * Replaces any is-simple values with one XSD.BOOLEAN literal.
     */
    @Override
    public void setIsSimple(final Boolean pIsSimple) {
        removeTriples(P_CRE_IS_SIMPLE);
        getModel().add(new Triple[] { newTriple(P_CRE_IS_SIMPLE, pIsSimple, XSD.BOOLEAN) });
    }
    
    @Override
    public Boolean getIsSimple() {
        // Null when absent; otherwise the value is converted with the boolean mapping.
        Element aux = getValue(P_CRE_IS_SIMPLE);
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    @Override
    public void removeIsSimple() {
        removeTriples(P_CRE_IS_SIMPLE);
    }
    
    @Override
    public boolean hasIsSimple() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_CRE_IS_SIMPLE));
    }
    
    /**
     * Same boolean literal rules as isIsMNValid(), applied to the is-simple predicate.
     */
    @Override
    public boolean isIsSimpleValid() {
        final Collection<Element> values = getValues(P_CRE_IS_SIMPLE);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result =  false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }
    
    /**
     * Lists boolean literal violations for each failing is-simple value.
     */
    @Override
    public Collection<InvalidityReason> getIsSimpleInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(P_CRE_IS_SIMPLE);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                 reasons.add(new LiteralRangeViolation(P_CRE_IS_SIMPLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                 continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(P_CRE_IS_SIMPLE, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    
    /**
     * Single-value form: it clears every max items triple first, unlike addMaxItems, and then
     * writes one XSD.INT literal.
     */
    @Override
    public void setMaxItems(final Integer pMaxItems) {
        removeTriples(P_CSQL_MAX_ITEMS);
        getModel().add(new Triple[] { newTriple(P_CSQL_MAX_ITEMS, pMaxItems, XSD.INT) });
    }
    
    /**
     * Replaces all values with the collection's contents, and an empty collection leaves none. A
     * null collection throws NullPointerException in the loop after the old values have already
     * been removed.
     */
    @Override
    public void setMaxItems(final Collection<Integer> pMaxItems) {
        removeMaxItems();
        for (Integer aux: pMaxItems) {
            addMaxItems(aux);
        }
    }
    
    /**
     * Appends without clearing, which is what lets max items hold several values at once.
     */
    @Override
    public void addMaxItems(final Integer pMaxItems) {
        getModel().add(new Triple[] { newTriple(P_CSQL_MAX_ITEMS, pMaxItems, XSD.INT) });
    }
    
    /**
     * Passes the number together with XSD.INT to removeTriple, so this targets one value rather
     * than the whole predicate cleared by removeMaxItems().
     */
    @Override
    public void removeMaxItems(final Integer pMaxItems) {
        removeTriple(P_CSQL_MAX_ITEMS, pMaxItems, XSD.INT);
    }

    @Override
    public void removeMaxItems() {
        removeTriples(P_CSQL_MAX_ITEMS);
    }
    
    /**
     * Non-literal values are skipped rather than reported, and literals are converted with the
     * XSD.INT mapping without checking their datatype. Results go into a HashSet, so equal numbers
     * collapse and the iteration order is not the insertion order.
     */
    @Override
    public Collection<Integer> getMaxItems() {
        final Collection<Element> literals = getValues(P_CSQL_MAX_ITEMS);
        // Sized to the number of stored values only as a hint.
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }
    
    /**
     * Returns whichever element the HashSet iterates first. With 10 and 20 stored, which one comes
     * back does not depend on which was added first; with none stored, the result is null.
     */
    @Override
    public Integer getOneMaxItems() {
        final Collection<Integer> all = getMaxItems();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }
    
    @Override
    public boolean hasMaxItems() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_CSQL_MAX_ITEMS));
    }
    
    @Override
    public boolean isMaxItemsValid() {
        final Collection<Element> values = getValues(P_CSQL_MAX_ITEMS);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result =  false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }
    
    /**
     * One violation per bad max items value, classified against XSD.INT, so several bad numbers
     * can all be reported together.
     */
    @Override
    public Collection<InvalidityReason> getMaxItemsInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(P_CSQL_MAX_ITEMS);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                 reasons.add(new LiteralRangeViolation(P_CSQL_MAX_ITEMS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
                 continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(P_CSQL_MAX_ITEMS, value, XSD.INT, type));
            }
        }
        return reasons;
    }
    
    
    
    /**
     * Collections.emptySet() returns one shared immutable empty set.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.emptySet();
    }
    
    
    
    /**
     * Joins the thirteen per-property checks with &&, so evaluation stops at the first property
     * that fails and later checks are not run. A bean with no values at all is valid because every
     * check returns true on empty input.
     */
    public boolean isValid() {
        return isColAliasValid() && isTableAliasValid() && isColNameValid() && isConstructValid() && isMapPropertyValid() && isIsMNValid() && isSimpleColNameValid() && isDatatypeRangeValid() && isColumnTypeValid() && isAllLanguagesValid() && isModelPropertyValid() && isIsSimpleValid() && isMaxItemsValid();
    }
    
    
    
    /**
     * Calls every reasons method, in the same order as isValid() and with no early stop, and
     * copies each reason into a fresh Validity. The result therefore gathers the problems of all
     * properties in one pass.
     */
    public Validity getValidity() {
        final Validity validity = new Validity();
        for (InvalidityReason reason: getColAliasInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getTableAliasInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getColNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getConstructInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getMapPropertyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getIsMNInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getSimpleColNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getDatatypeRangeInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getColumnTypeInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getAllLanguagesInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getModelPropertyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getIsSimpleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getMaxItemsInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        // Returned even when empty, which means every property passed.
        return validity;
    }
}
