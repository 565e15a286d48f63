/*
 * Binds a query-parameter node to a Java bean that answers to the parameter class and to the name,
 * optional, string-value and second-argument classes it mixes in. The isStringValue flag gets the
 * full set of read, replace, remove, presence and validity methods and is written as an
 * XSD.BOOLEAN literal. The optional flag is only read here.
 */
package com.fenterix.scomp.csql.beans;

import com.fenterix.scomp.csql.beans.custom.AbstractParameter;
import com.fenterix.scomp.csql.beans.custom.BeanChecks;
import com.fenterix.scomp.csql.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Implementation of the Parameter class.
 */
public class ParameterImpl extends AbstractParameter {

    /**
     * Lists the parameter class together with each mixed-in class; the set is unmodifiable and
     * shared by all instances.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
            R2bHelper.C_CSQL_PARAMETER,
            R2bHelper.C_CSQL_HAS_OPTIONAL,
            R2bHelper.C_CRE_HAS_IS_STRING_VALUE,
            R2bHelper.C_CSQL_SECOND_ARGUMENT,
            R2bHelper.C_COMMONS_HAS_NAME)));

    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CSQL_PARAMETER;

    public ParameterImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public ParameterImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    // methods for the property 'isStringValue'
    public Boolean getIsStringValue() { return getLiteral(R2bHelper.P_CRE_IS_STRING_VALUE); }
    /**
     * Deletes every existing isStringValue triple before adding one, so after the call the flag
     * holds only pIsStringValue.
     */
    public void setIsStringValue(Boolean pIsStringValue) { removeTriples(R2bHelper.P_CRE_IS_STRING_VALUE); getModel().add(newTriple(R2bHelper.P_CRE_IS_STRING_VALUE, pIsStringValue, XSD.BOOLEAN)); }
    public void removeIsStringValue() { removeTriples(R2bHelper.P_CRE_IS_STRING_VALUE); }
    public boolean hasIsStringValue() { return hasValue(R2bHelper.P_CRE_IS_STRING_VALUE); }
    public boolean isIsStringValueValid() { return getIsStringValueInvalidityReasons().isEmpty(); }
    /**
     * Checked with XSD.BOOLEAN, the same datatype the setter writes, so a value written through
     * setIsStringValue matches the type this check is given.
     */
    public Collection<InvalidityReason> getIsStringValueInvalidityReasons() { return BeanChecks.literals(this, R2bHelper.P_CRE_IS_STRING_VALUE, XSD.BOOLEAN); }

    // methods for the property 'optional'
    public Boolean getOptional() { return getLiteral(R2bHelper.P_CSQL_OPTIONAL); }
}
