package com.fenterix.scomp.markup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An element that accepts child elements, kept in insertion order.
 */
public class ElementWithChildren extends BasicElement {
    
    /** The children. */
    private List<Element> _children;

    /**
     * Instantiates a new element with children.
     * 
     */
    public ElementWithChildren() {
        // Nothing to be done
    }

    /**
     * Instantiates a new element with children.
     * 
     * @param pNs
     *            the namespace
     * @param pLocalName
     *            the local name
     */
    public ElementWithChildren(String pNs, String pLocalName) {
        super(pNs, pLocalName);
    }

    @Override
    public void addChild(Element pElement) {
        if (_children == null) {
            // Created on first add; from then on hasChildren is true.
            _children = new ArrayList<Element>(2);
        }
        _children.add(pElement);
    }
    
    public Object clone() throws CloneNotSupportedException {
        // The shallow copy would share the child list, so the clone gets a new list of cloned
        // children.
        ElementWithChildren aux = (ElementWithChildren) super.clone();
        if (_children != null) {
            aux._children = null;
            for (Element child : _children) {
                aux.addChild((Element) child.clone());
            }
        }
        return aux;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.fenterix.scomp.markup.Element#getChildren()
     */
    @Override
    public List<Element> getChildren() {
        // Returns the internal list itself, so changes made through it affect this element.
        return _children == null ? Collections.<Element>emptyList() : _children;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.fenterix.scomp.markup.Element#hasChildren()
     */
    @Override
    public boolean hasChildren() {
        return _children != null;
    }
}
