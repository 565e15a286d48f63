// Stand-in for the RDF toolkit: a test on single nodes (used alone to select nodes, or inside a MutablePattern).
package com.fenterix.sw.elements;

public interface ElementPattern {

    boolean matches(Element pElement);
}
