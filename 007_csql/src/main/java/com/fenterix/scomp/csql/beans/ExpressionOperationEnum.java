/*
 * Fixes six expression operations as constants, each bound to its own R2bHelper identity, and
 * answers the bean contract without any model. For any property, get returns an empty set,
 * copyInto reports false, isValid is true and getSpace throws.
 */
package com.fenterix.scomp.csql.beans;

import com.fenterix.scomp.csql.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * The predefined instances of the Expression Operation class. They carry no triples of their own.
 */
public enum ExpressionOperationEnum implements ExpressionOperation {

    EQUALS(R2bHelper.I_CSQL_EQUALS),
    GREATER(R2bHelper.I_CSQL_GREATER),
    EQUALS_OR_GREATER(R2bHelper.I_CSQL_EQUALS_OR_GREATER),
    LESSER(R2bHelper.I_CSQL_LESSER),
    EQUALS_OR_LESSER(R2bHelper.I_CSQL_EQUALS_OR_LESSER),
    CONTAINS(R2bHelper.I_CSQL_CONTAINS);

    /**
     * A singleton set that all six constants share.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.singleton(R2bHelper.C_CSQL_EXPRESSION_OPERATION);

    private final Element _identity;

    /**
     * The URIRef is stored as the constant's identity element.
     */
    ExpressionOperationEnum(URIRef pIdentity) {
        _identity = pIdentity;
    }

    public Element getIdentity() {
        return _identity;
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return R2bHelper.C_CSQL_EXPRESSION_OPERATION;
    }

    /**
     * Returns the same empty set whatever pProperty is.
     */
    public Collection<Element> get(Element pProperty) {
        return Collections.emptySet();
    }

    /**
     * Returns false, since a constant has no triples to copy.
     */
    public boolean copyInto(RdfBeanSpace pRdfBeanSpace) {
        return false;
    }

    public boolean isValid() {
        return true;
    }

    /**
     * Builds a new Validity on each call instead of sharing one.
     */
    public Validity getValidity() {
        return new Validity();
    }

    /**
     * Constants belong to no bean space.
     */
    public RdfBeanSpace getSpace() {
        // Throws for every constant, so code that may receive an operation must not ask it for a
        // bean space.
        throw new UnsupportedOperationException();
    }
}
