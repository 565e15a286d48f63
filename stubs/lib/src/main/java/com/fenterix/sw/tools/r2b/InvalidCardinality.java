// Stand-in for the RDF-to-beans layer: a property with a number of values its restriction does not allow.
package com.fenterix.sw.tools.r2b;

import com.fenterix.sw.elements.URIRef;

public class InvalidCardinality extends InvalidityReason {

    private static final long serialVersionUID = 1L;

    private final Cardinality _cardinality;
    private final int _expected;
    private final int _actual;

    public InvalidCardinality(URIRef pProperty, Cardinality pCardinality, int pExpected, int pActual) {
        super(pProperty);
        _cardinality = pCardinality;
        _expected = pExpected;
        _actual = pActual;
    }

    @Override
    public String toString() {
        return "Cardinality: " + getProperty() + " has " + _actual + " values, " + _cardinality + " " + _expected;
    }
}
