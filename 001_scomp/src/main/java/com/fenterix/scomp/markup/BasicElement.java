package com.fenterix.scomp.markup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The basic element implementation.
 * 
 */
public class BasicElement extends XmlElementImpl implements Element {
    
    /** The id. */
    private String _id;
    
    /** The attributes. */
    private List<Attribute> _attributes;
    
    /**
     * Instantiates a new basic element.
     * 
     */
    public BasicElement() {
    }

    /**
     * Instantiates a new basic element.
     * 
     * @param pNs
     *            the namespace
     * @param pLocalName
     *            the local name
     */
    public BasicElement(String pNs, String pLocalName) {
        super(pNs, pLocalName);
    }

    /**
     * Gets the id.
     * 
     * @return the id
     */
    @Override
    public String getId() {
        return _id;
    }

    /**
     * Sets the id.
     * 
     * @param pId
     *            the new id
     */
    @Override
    public void setId(String pId) {
        // The id may stay null until set, but it can never be set to null.
        _id = checkNonNull(pId);
    }
    
    /**
     * super.clone is shallow and would share the attribute list, so the clone gets a new list of
     * cloned attributes.
     */
    public Object clone() throws CloneNotSupportedException {
        BasicElement aux = (BasicElement) super.clone();
        if (aux._attributes != null) {
            aux._attributes = null;
            for (Attribute att : _attributes) {
                aux.addAttribute((Attribute)att.clone());
            }
        }
        return aux;
    }

    /**
     * Adds the attribute, replacing existing attributes if any.
     * 
     * @param pAttr
     *            the attribute
     */
    @Override
    public void addAttribute(Attribute pAttr) {
        // The list is created on first add, so elements with no attributes allocate none.
        if (_attributes == null) {
            _attributes = new ArrayList<Attribute>();
        }
        // Removal uses Attribute.equals, so an existing attribute with the same namespace and
        // local name is replaced and the new one goes to the end.
        _attributes.remove(pAttr);
        _attributes.add(pAttr);
    }

    /**
     * Gets the attributes.
     * 
     * @return the attributes
     */
    @Override
    public Collection<Attribute> getAttributes() {
        // Returns the internal list itself, so changes made through it affect this element.
        return _attributes == null ? Collections.<Attribute> emptySet() : _attributes;
    }
    
    @Override
    public void removeAttribute(Attribute pAttr) {
        if (_attributes != null) {
            _attributes.remove(pAttr);
        }
    }
    
    @Override
    public void removeAttribute(String pNs, String pLocalName) {
        if (_attributes != null) {
            for (Iterator<Attribute> li = _attributes.iterator(); li.hasNext();) {
                Attribute attr = li.next();
                // Only the first match is removed; a null argument throws NullPointerException.
                if (pNs.equals(attr.getNs()) && pLocalName.equals(attr.getLocalName())) {
                    li.remove();
                    break;
                }
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.fenterix.scomp.markup.Element#getChildren()
     */
    @Override
    public List<Element> getChildren() {
        return Collections.emptyList();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.fenterix.scomp.markup.Element#getText()
     */
    @Override
    public String getText() {
        return "";
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.fenterix.scomp.markup.Element#hasChildren()
     */
    @Override
    public boolean hasChildren() {
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.fenterix.scomp.markup.Element#hasText()
     */
    @Override
    public boolean hasText() {
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.fenterix.scomp.markup.Element#addChild(com.fenterix.scomp.markup.Element)
     */
    @Override
    public void addChild(Element pElement) {
        // Basic elements are leaves; ElementWithChildren accepts children.
        throw new UnsupportedOperationException();
    }
}
