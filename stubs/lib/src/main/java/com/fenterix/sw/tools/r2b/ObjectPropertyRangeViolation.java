// Stand-in for the RDF-to-beans layer: a value of an object property whose bean is missing or of the wrong class.
package com.fenterix.sw.tools.r2b;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;

import java.util.Collection;

public class ObjectPropertyRangeViolation extends InvalidityReason {

    private static final long serialVersionUID = 1L;

    private final Element _value;
    private final String _expected;
    private final String _types;

    public ObjectPropertyRangeViolation(URIRef pProperty, Element pValue, Class<?> pExpected, Collection<Element> pTypes) {
        super(pProperty);
        _value = pValue;
        _expected = pExpected.getName();
        _types = String.valueOf(pTypes);
    }

    @Override
    public String toString() {
        return "Range: " + getProperty() + " = " + _value + " typed " + _types + ", expected " + _expected;
    }
}
