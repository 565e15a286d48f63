/*
 * Provides the two fixed visibility instances as enum constants. Each is identified by a URI from
 * R2bHelper and typed only by the visibility class, and they read as empty, always report valid,
 * and cannot be copied into or placed in a bean space.
 */
package com.fenterix.scomp.csql.beans.cre;

import com.fenterix.scomp.csql.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * The predefined instances of the cre Visibility class. They carry no triples of their own.
 */
public enum VisibilityEnum implements Visibility {

    PUBLIC(R2bHelper.I_CRE_PUBLIC),
    PRIVATE(R2bHelper.I_CRE_PRIVATE);

    /**
     * Collections.singleton gives an immutable one-element set that both constants share.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.singleton(R2bHelper.C_CRE_VISIBILITY);

    private final Element _identity;

    VisibilityEnum(URIRef pIdentity) {
        _identity = pIdentity;
    }

    public Element getIdentity() {
        return _identity;
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return R2bHelper.C_CRE_VISIBILITY;
    }

    public Collection<Element> get(Element pProperty) {
        return Collections.emptySet();
    }

    public boolean copyInto(RdfBeanSpace pRdfBeanSpace) {
        return false;
    }

    public boolean isValid() {
        return true;
    }

    /**
     * A fresh Validity is built on each call, matching the constant true of isValid.
     */
    public Validity getValidity() {
        return new Validity();
    }

    /**
     * Constants belong to no bean space.
     */
    public RdfBeanSpace getSpace() {
        throw new UnsupportedOperationException();
    }
}
