package com.fenterix.scomp.markup;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * The plain text implementation of attribute values.
 * 
 */
public class PlainText implements AttributeValue {

    /** The text. */
    private String _text = "";

    /**
     * A single shared instance; holds the empty string, which needs no escaping.
     */
    public static final PlainText EMPTY_ATTR_VALUE = new PlainText("");
    
    /**
     * Instantiates a new plain text.
     * 
     * @param pText
     *            the text
     * @param pEscapeXml
     *            the escape xml
     */
    public PlainText(String pText, boolean pEscapeXml) {
        // With escaping on, "a&b" is stored as "a&amp;b"; with it off the text is kept as given.
        _text = pEscapeXml ? StringEscapeUtils.escapeXml(checkNonNull(pText)) : pText;
    }

    /**
     * Instantiates a new plain text.
     * 
     * @param pText
     *            the text
     */
    public PlainText(String pText) {
        this(pText, true);
    }

    @Override
    public String asString() {
        return _text;
    }
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public String toString() {
        return _text;
    }

    protected static <T> T checkNonNull(T t) {
        if (t == null) {
            throw new IllegalArgumentException("Null not allowed");
        }
        return t;
    }
}
