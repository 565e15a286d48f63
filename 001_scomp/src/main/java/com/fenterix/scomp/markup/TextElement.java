package com.fenterix.scomp.markup;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * The Class TextElement.
 * 
 */
public class TextElement extends BasicElement {
    
    /** The text. */
    private String _text = "";

    /**
     * Instantiates a new text element.
     * 
     */
    public TextElement() {
        // Nothing to be done
    }

    /**
     * Instantiates a new text element.
     * 
     * @param pNs
     *            the namespace
     * @param pLocalName
     *            the local name
     */
    public TextElement(String pNs, String pLocalName) {
        super(pNs, pLocalName);
    }

    /**
     * Sets the text.
     * 
     * @param pText
     *            the new text
     */
    public void setText(String pText) {
        setText(pText, true);
    }

    /**
     * Sets the text.
     * 
     * @param pText
     *            the text
     * @param pEscapeXml
     *            if to escape XML (such as & signs)
     */
    public void setText(String pText, boolean pEscapeXml) {
        checkNonNull(pText);
        // Stored in its final form, so getText returns the escaped text.
        _text = pEscapeXml ? StringEscapeUtils.escapeXml(pText) : pText;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.fenterix.scomp.markup.Element#hasText()
     */
    @Override
    public boolean hasText() {
        // True only when the text is non-empty; the default is "".
        return !_text.isEmpty();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.fenterix.scomp.markup.Element#getText()
     */
    @Override
    public String getText() {
        return _text;
    }

}
