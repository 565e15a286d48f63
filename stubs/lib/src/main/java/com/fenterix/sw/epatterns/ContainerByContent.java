// Stand-in for the RDF toolkit: matches the containers of one type that hold the elements looked for.
package com.fenterix.sw.epatterns;

import com.fenterix.sw.elements.ContainerType;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.ElementPattern;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ContainerByContent implements ElementPattern {

    private final ContainerType _type;
    private final List<Element> _content;
    private final boolean _exact;

    /** Only ALL (every element is a member) is known. With pExact, the members must be exactly the elements, in that order. */
    public ContainerByContent(ContainerType pType, Collection<? extends Element> pContent, ContainerByContentType pHow,
        boolean pExact) {
        _type = pType;
        _content = new ArrayList<Element>(pContent);
        _exact = pExact;
    }

    public boolean matches(Element pElement) {
        if (!pElement.isElementContainer() || pElement.asElementContainer().getContainerType() != _type) {
            return false;
        }
        List<Element> members = pElement.asElementContainer().getActualElements();
        return _exact ? members.equals(_content) : members.containsAll(_content);
    }
}
