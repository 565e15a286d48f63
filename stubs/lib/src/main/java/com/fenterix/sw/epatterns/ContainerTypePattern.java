// Stand-in for the RDF toolkit: matches the container nodes of one container type.
package com.fenterix.sw.epatterns;

import com.fenterix.sw.elements.ContainerType;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.ElementPattern;

public class ContainerTypePattern implements ElementPattern {

    private final ContainerType _type;

    public ContainerTypePattern(ContainerType pType) {
        _type = pType;
    }

    public boolean matches(Element pElement) {
        return pElement.isElementContainer() && pElement.asElementContainer().getContainerType() == _type;
    }
}
