// Stand-in for the RDF toolkit: the RDF syntaxes read and written (through Jena).
package com.fenterix.sw;

public enum Syntax {
    RDF_XML, TURTLE
}
