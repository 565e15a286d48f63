package com.fenterix.scomp.markup;

import com.fenterix.scomp.gen.Identifiable;

import java.util.Collection;
import java.util.List;

/**
 * The Interface Element.
 * 
 */
public interface Element extends Identifiable, XmlElement {
    
    /**
     * Adds the attribute, replacing existing attributes if any.
     * 
     * @param pAttr
     *            the attribute
     */
    void addAttribute(Attribute pAttr);
    
    /**
     * Matches on namespace and local name, as Attribute.equals does.
     */
    void removeAttribute(Attribute pAttr);

    /**
     * Removes an attribute.
     * 
     * @param pNs
     *            the namespace
     * @param pLocalName
     *            the local name
     */
    void removeAttribute(String pNs, String pLocalName);

    /**
     * Gets the attributes.
     * 
     * @return the attributes
     */
    Collection<Attribute> getAttributes();

    /**
     * Adds the child.
     * 
     * @param pChild
     *            the child
     */
    void addChild(Element pChild);

    /**
     * Gets the children.
     * 
     * @return the children
     */
    List<Element> getChildren();

    /**
     * Gets the text.
     * 
     * @return the text
     */
    String getText();

    /**
     * Checks for children.
     * 
     * @return true, if successful
     */
    boolean hasChildren();

    /**
     * Checks for text.
     * 
     * @return true, if successful
     */
    boolean hasText();
}
