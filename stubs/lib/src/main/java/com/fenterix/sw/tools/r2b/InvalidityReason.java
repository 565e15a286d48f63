// Stand-in for the RDF-to-beans layer: why a bean's property values are not valid.
package com.fenterix.sw.tools.r2b;

import com.fenterix.sw.elements.URIRef;

import java.io.Serializable;

public abstract class InvalidityReason implements Serializable {

    private static final long serialVersionUID = 1L;

    private final URIRef _property;

    protected InvalidityReason(URIRef pProperty) {
        _property = pProperty;
    }

    public URIRef getProperty() {
        return _property;
    }
}
