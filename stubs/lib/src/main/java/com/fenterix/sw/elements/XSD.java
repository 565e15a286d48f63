// Stand-in for the RDF toolkit: the XML Schema datatype URIs (generated code names them XSD.<DT name minus XSD_>).
package com.fenterix.sw.elements;

public final class XSD {

    public static final String NS = "http://www.w3.org/2001/XMLSchema#";

    public static final URIRef STRING = new URIRef(NS, "string");
    public static final URIRef BOOLEAN = new URIRef(NS, "boolean");
    public static final URIRef DECIMAL = new URIRef(NS, "decimal");
    public static final URIRef FLOAT = new URIRef(NS, "float");
    public static final URIRef DOUBLE = new URIRef(NS, "double");
    public static final URIRef DURATION = new URIRef(NS, "duration");
    public static final URIRef DATE_TIME = new URIRef(NS, "dateTime");
    public static final URIRef TIME = new URIRef(NS, "time");
    public static final URIRef DATE = new URIRef(NS, "date");
    public static final URIRef HEX_BINARY = new URIRef(NS, "hexBinary");
    public static final URIRef ANY_URI = new URIRef(NS, "anyURI");
    public static final URIRef INTEGER = new URIRef(NS, "integer");
    public static final URIRef NON_POSITIVE_INTEGER = new URIRef(NS, "nonPositiveInteger");
    public static final URIRef NEGATIVE_INTEGER = new URIRef(NS, "negativeInteger");
    public static final URIRef LONG = new URIRef(NS, "long");
    public static final URIRef INT = new URIRef(NS, "int");
    public static final URIRef SHORT = new URIRef(NS, "short");
    public static final URIRef BYTE = new URIRef(NS, "byte");
    public static final URIRef NON_NEGATIVE_INTEGER = new URIRef(NS, "nonNegativeInteger");
    public static final URIRef UNSIGNED_LONG = new URIRef(NS, "unsignedLong");
    public static final URIRef UNSIGNED_INT = new URIRef(NS, "unsignedInt");
    public static final URIRef UNSIGNED_SHORT = new URIRef(NS, "unsignedShort");
    public static final URIRef UNSIGNED_BYTE = new URIRef(NS, "unsignedByte");
    public static final URIRef POSITIVE_INTEGER = new URIRef(NS, "positiveInteger");

    private XSD() {
    }
}
