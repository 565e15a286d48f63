/*
 * Holds the namespace and local name that attributes and elements build on, and gives them a
 * shallow clone.
 */
package com.fenterix.scomp.markup;

public class XmlElementImpl implements XmlElement {

    private String _ns;
    
    private String _localName;
    
    /**
     * Leaves both fields null, so isValid stays false until setLocalName is called.
     */
    protected XmlElementImpl() {
        super();
    }

    protected XmlElementImpl(String pNs, String pLocalName) {
        super();
        setNs(pNs);
        _localName = checkNonNull(pLocalName);
    }

    @Override
    public void setNs(String pNs) {
        // Null is stored as the empty string, so subclass equals and compareTo can call getNs
        // without a null check once a namespace is set.
        _ns = pNs == null ? "" : pNs;
    }

    @Override
    public void setLocalName(String pLocalName) {
        _localName = checkNonNull(pLocalName);
    }
    
    @Override
    public String getLocalName() {
        return _localName;
    }

    @Override
    public boolean hasNs() {
        return _ns != null && !_ns.isEmpty();
    }

    @Override
    public String getNs() {
        return _ns; 
    }
    
    @Override
    public boolean isValid() {
        return _localName != null;
    }
    
    protected static <T> T checkNonNull(T t) {
        if (t == null) {
            throw new IllegalArgumentException("Null not allowed");
        }
        return t;
    }  
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Both fields are immutable strings, so the field-by-field copy of Object.clone is enough
        // here.
        return super.clone();
    }

}
