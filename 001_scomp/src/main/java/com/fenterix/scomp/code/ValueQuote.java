/*
 * Quote styles for literals, each carrying the delimiter that toString returns. JAVA matches
 * DOUBLE and DEFAULT_GROOVY matches SINGLE, so each pair yields identical literals.
 */
package com.fenterix.scomp.code;

public enum ValueQuote
{
    NONE(""),
    SINGLE("\'"),
    DOUBLE("\""),
    SLASHY("/"),
    MULTILINE_SINGLE("\'\'\'"),
    MULTILINE_DOUBLE("\"\"\""),
    JAVA("\""),
    DEFAULT_GROOVY("\'");

    private String _representation;

    ValueQuote(String pRepresentation)
    {
        _representation = pRepresentation;
    }

    @Override
    public String toString()
    {
        return _representation;
    }


}
