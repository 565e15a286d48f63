// Stand-in for the RDF toolkit: an RDF node (URI reference, blank node, literal or container); immutable.
package com.fenterix.sw.elements;

import java.io.Serializable;

public abstract class Element implements Serializable {

    private static final long serialVersionUID = 1L;

    public boolean isLiteral() {
        return false;
    }

    public boolean isElementContainer() {
        return false;
    }

    public URIRef asURIRef() {
        throw new ClassCastException("Not a URI reference: " + this);
    }

    public Literal asLiteral() {
        throw new ClassCastException("Not a literal: " + this);
    }

    public ElementContainer asElementContainer() {
        throw new ClassCastException("Not a container: " + this);
    }
}
