// Stand-in for the extended datatype metamodel: the MaxExclusive bound of a datatype's values.
package com.fenterix.rules.ed.beans;

public interface MaxExclusive extends MaxExclusiveMaxInclusiveMinExclusiveMinInclusiveUnion {
}
