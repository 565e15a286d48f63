// Stand-in for the RDF-to-beans layer: how a literal value misses its datatype.
package com.fenterix.sw.tools.r2b;

public enum LiteralRangeViolationType {
    NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION
}
