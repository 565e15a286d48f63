// Stand-in for the RDF toolkit: matches every container node.
package com.fenterix.sw.epatterns;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.ElementPattern;

public class ContainerPattern implements ElementPattern {

    public static final ContainerPattern INSTANCE = new ContainerPattern();

    public boolean matches(Element pElement) {
        return pElement.isElementContainer();
    }
}
