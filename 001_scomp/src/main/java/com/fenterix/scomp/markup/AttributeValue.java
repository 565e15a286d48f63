package com.fenterix.scomp.markup;

/**
 * The attribute values interface.
 * 
 */
public interface AttributeValue extends Cloneable {
    
    /**
     * As string.
     * 
     * @return the string
     */
    String asString();
    
    /**
     * Declared public here so Attribute.clone can copy values through the interface.
     */
    Object clone() throws CloneNotSupportedException;
}
