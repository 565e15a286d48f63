// Stand-in for the extended datatype metamodel: the MinInclusive bound of a datatype's values.
package com.fenterix.rules.ed.beans;

public interface MinInclusive extends MaxExclusiveMaxInclusiveMinExclusiveMinInclusiveUnion {
}
