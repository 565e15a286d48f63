package com.fenterix.scomp.markup;

/**
 * Interface definition for XML elements, identified by namespace and local
 * name.
 * 
 */
public interface XmlElement extends Cloneable {
    
    /**
     * Checks for namespace URI.
     * 
     * @return true, if successful
     */
    boolean hasNs();

    /**
     * Gets the namespace URI.
     * 
     * @return the ns
     */
    String getNs();
    
    /**
     * Null is stored as "", which hasNs reports as no namespace.
     */
    void setNs(String pNs);

    /**
     * Gets the local name.
     * 
     * @return the local name
     */
    String getLocalName();
    
    void setLocalName(String pLocalName);
    
    /**
     * False until a local name is set, as with the no-arg constructors.
     */
    boolean isValid();
    
    Object clone() throws CloneNotSupportedException;

}
