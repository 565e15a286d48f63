// Stand-in for the RDF toolkit: literal pattern class, named only by generated code.
package com.fenterix.sw.epatterns;

public class NumericDTPattern {
}
