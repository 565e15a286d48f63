// Stand-in for the RDF toolkit: a literal (lexical form, optional datatype or language).
package com.fenterix.sw.elements;

import java.util.Objects;

public class Literal extends Element {

    private static final long serialVersionUID = 1L;

    private final String _value;
    private final URIRef _datatype;
    private final String _language;

    public Literal(String pValue) {
        this(pValue, null, null);
    }

    public Literal(String pValue, URIRef pDatatype) {
        this(pValue, pDatatype, null);
    }

    public Literal(String pValue, URIRef pDatatype, String pLanguage) {
        if (pValue == null) {
            throw new IllegalArgumentException("Null value not allowed");
        }
        _value = pValue;
        _datatype = pDatatype;
        _language = pLanguage == null || pLanguage.isEmpty() ? null : pLanguage;
    }

    public String getValue() {
        return _value;
    }

    public boolean hasDatatype() {
        return _datatype != null;
    }

    public URIRef getDatatype() {
        return _datatype;
    }

    public String getLanguage() {
        return _language;
    }

    @Override
    public boolean isLiteral() {
        return true;
    }

    @Override
    public Literal asLiteral() {
        return this;
    }

    @Override
    public boolean equals(Object pOther) {
        if (!(pOther instanceof Literal)) {
            return false;
        }
        Literal other = (Literal) pOther;
        return _value.equals(other._value) && Objects.equals(_datatype, other._datatype)
            && Objects.equals(_language, other._language);
    }

    @Override
    public int hashCode() {
        return Objects.hash(_value, _datatype, _language);
    }

    @Override
    public String toString() {
        return '"' + _value + '"' + (_datatype != null ? "^^" + _datatype : _language != null ? "@" + _language : "");
    }
}
