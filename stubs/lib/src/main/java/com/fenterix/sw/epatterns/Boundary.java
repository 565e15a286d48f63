// Stand-in for the RDF toolkit: range boundary kinds, named only by generated code.
package com.fenterix.sw.epatterns;

public enum Boundary {
    GT, LT, LTE, EQ, GTE
}
