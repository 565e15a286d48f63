// Stand-in for the RDF toolkit: the three positions of a triple.
package com.fenterix.sw.elements;

public enum TriplePos {
    SUBJECT, PREDICATE, OBJECT
}
