// Stand-in for the RDF toolkit: kinds of RDF containers (only rdf:List is read and written).
package com.fenterix.sw.elements;

public enum ContainerType {
    LIST
}
