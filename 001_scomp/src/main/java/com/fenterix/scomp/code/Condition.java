package com.fenterix.scomp.code;

import java.io.Serializable;

/**
 * A conditional expression wrapper providing with just one operation.
 * 
 *
 */
public class Condition implements Serializable
{
    // Serial version UID
    private static final long serialVersionUID = 5035074501113120845L;
    // The text evaluated when solving this condition
    private String _text;


    /**
     * Constructs a condition instance based upon the specified expression text.
     * 
     * @param pText
     *            the expression text.
     */
    public Condition( String pText )
    {
        // A null text is allowed and read back as "true".
        _text = pText;
    }


    /**
     * @return the expression text.
     */
    public String getText()
    {
        // A missing expression means the condition always holds.
        return _text == null ? "true" : _text;
    }

}
