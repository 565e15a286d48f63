// Stand-in for the RDF toolkit: an RDF container (rdf:List) as one node holding its members in order.
package com.fenterix.sw.elements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The node is identified by its id (the list head's URI or blank node label), like any other node: two versions of
 * the same list with other members are equal. A changed list is a new ElementContainer with the same id.
 */
public class ElementContainer extends Element {

    private static final long serialVersionUID = 1L;

    private final String _id;
    private final ContainerType _type;
    private final List<Element> _elements;

    public ElementContainer(String pId, ContainerType pType, List<? extends Element> pElements) {
        if (pId == null || pType == null || pElements == null) {
            throw new IllegalArgumentException("Null not allowed");
        }
        _id = pId;
        _type = pType;
        _elements = Collections.unmodifiableList(new ArrayList<Element>(pElements));
    }

    public String getId() {
        return _id;
    }

    public ContainerType getContainerType() {
        return _type;
    }

    public List<Element> getActualElements() {
        return _elements;
    }

    public boolean contains(Element pElement) {
        return _elements.contains(pElement);
    }

    /** The same node with other members. */
    public ElementContainer withElements(List<? extends Element> pElements) {
        return new ElementContainer(_id, _type, pElements);
    }

    @Override
    public boolean isElementContainer() {
        return true;
    }

    @Override
    public ElementContainer asElementContainer() {
        return this;
    }

    @Override
    public boolean equals(Object pOther) {
        return pOther instanceof ElementContainer && _id.equals(((ElementContainer) pOther)._id);
    }

    @Override
    public int hashCode() {
        return _id.hashCode();
    }

    @Override
    public String toString() {
        return "_:" + _id + _elements;
    }
}
