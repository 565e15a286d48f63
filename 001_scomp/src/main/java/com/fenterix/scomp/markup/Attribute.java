package com.fenterix.scomp.markup;

/**
 * An XML element's attribute's basic implementation.
 * 
 */
public class Attribute extends XmlElementImpl implements Comparable<Attribute> {
    
    /** The Value. */
    private AttributeValue _value;

    /**
     * Instantiates a new attribute.
     */
    public Attribute() {
        // Nothing to be done
    }

    /**
     * Instantiates a new attribute.
     * 
     * @param pNs
     *            the namespace
     * @param pLocalName
     *            the local name
     */
    public Attribute(String pNs, String pLocalName) {
        super(pNs, pLocalName);
    }

    /**
     * Instantiates a new attribute.
     * 
     * @param pNs
     *            the namespace
     * @param pLocalName
     *            the local name
     * @param pValue
     *            the value
     */
    public Attribute(String pNs, String pLocalName, String pValue) {
        // String values are XML-escaped by default.
        this(pNs, pLocalName, new PlainText(pValue));
    }

    /**
     * Instantiates a new attribute.
     * 
     * @param pNs
     *            the namespace
     * @param pLocalName
     *            the local name
     * @param pValue
     *            the value
     * @param pEscapeXml
     *            the escape xml
     */
    public Attribute(String pNs, String pLocalName, String pValue, boolean pEscapeXml) {
        this(pNs, pLocalName, new PlainText(pValue, pEscapeXml));
    }

    /**
     * Instantiates a new attribute.
     * 
     * @param pNs
     *            the ns
     * @param pLocalName
     *            the local name
     * @param pValue
     *            the value
     */
    public Attribute(String pNs, String pLocalName, AttributeValue pValue) {
        super(pNs, pLocalName);
        setValue(pValue);
    }

    /**
     * Sets the value.
     * 
     * @param pValue
     *            the new value
     */
    public void setValue(AttributeValue pValue) {
        _value = pValue;
    }

    /**
     * Gets the value.
     * 
     * @return the value
     */
    public AttributeValue getValue() {
        return _value;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (hasNs()) {
            sb.append(getNs()).append(':');
        }
        sb.append(getLocalName());
        sb.append('=');
        sb.append(_value == null ? "[empty]" : _value.asString());
        return sb.toString();
    }

    /**
     * Orders by namespace, then by local name; the value plays no part.
     */
    @Override
    public int compareTo(Attribute pAtt) {
        int aux = getNs().compareTo(pAtt.getNs());
        return aux == 0 ? getLocalName().compareTo(pAtt.getLocalName()) : aux;
    }
    
    @Override
    public int hashCode() {
        // Matches equals, which also ignores the value.
        return (getNs() + getLocalName()).hashCode();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        Attribute att = (Attribute) super.clone();
        // Deep copy: the clone gets its own value, so changing one attribute's value leaves the
        // other's alone.
        att.setValue(_value == null ? null : (AttributeValue)_value.clone());
        return att;
    }
    
    @Override
    public boolean equals(Object pObj) {
        if (pObj == this) {
            return true;
        }
        boolean ret = false;
        if (pObj instanceof Attribute) {
            Attribute att = (Attribute) pObj;
            ret = getNs().equals(att.getNs()) && getLocalName().equals(att.getLocalName());
        }
        return ret;
    }
}
