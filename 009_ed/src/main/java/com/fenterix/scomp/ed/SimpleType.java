/*
 * Holds one XSD simple type to write: a name, a base type, an optional description, a pattern and
 * minimum and maximum lengths, each a String set and read through its own accessor pair.
 */
package com.fenterix.scomp.ed;

/**
 * One XSD simple type of XSD.vm: a declared extended datatype's name, basic datatype and facets.
 * Facets that are not set stay null.
 */
public class SimpleType {

    /**
     * The type name as written in the schema, e.g. Unit_price.
     */
    private String _name;
    private String _base;
    private String _description;
    private String _pattern;
    /**
     * Lengths are held as Strings rather than numbers, e.g. "5" for a five-digit postal code.
     */
    private String _minLength;
    private String _maxLength;

    public String getName() {
        return _name;
    }

    public void setName(String pName) {
        _name = pName;
    }

    public String getBase() {
        return _base;
    }

    public void setBase(String pBase) {
        _base = pBase;
    }

    public String getDescription() {
        return _description;
    }

    public void setDescription(String pDescription) {
        _description = pDescription;
    }

    public String getPattern() {
        return _pattern;
    }

    public void setPattern(String pPattern) {
        _pattern = pPattern;
    }

    public String getMinLength() {
        return _minLength;
    }

    public void setMinLength(String pMinLength) {
        _minLength = pMinLength;
    }

    public String getMaxLength() {
        return _maxLength;
    }

    public void setMaxLength(String pMaxLength) {
        _maxLength = pMaxLength;
    }
}
