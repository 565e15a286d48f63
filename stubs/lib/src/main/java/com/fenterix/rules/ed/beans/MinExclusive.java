// Stand-in for the extended datatype metamodel: the MinExclusive bound of a datatype's values.
package com.fenterix.rules.ed.beans;

public interface MinExclusive extends MaxExclusiveMaxInclusiveMinExclusiveMinInclusiveUnion {
}
