// Stand-in for the RDF-to-beans layer: a value of a datatype property that is not a valid literal of its datatype.
package com.fenterix.sw.tools.r2b;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;

public class LiteralRangeViolation extends InvalidityReason {

    private static final long serialVersionUID = 1L;

    private final Element _value;
    private final URIRef _datatype;
    private final LiteralRangeViolationType _type;

    public LiteralRangeViolation(URIRef pProperty, Element pValue, URIRef pDatatype, LiteralRangeViolationType pType) {
        super(pProperty);
        _value = pValue;
        _datatype = pDatatype;
        _type = pType;
    }

    @Override
    public String toString() {
        return _type + ": " + getProperty() + " = " + _value + ", expected " + _datatype;
    }
}
