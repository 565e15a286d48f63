// Stand-in for the RDF-to-beans layer: kinds of cardinality restriction.
package com.fenterix.sw.tools.r2b;

public enum Cardinality {
    EXACT
}
