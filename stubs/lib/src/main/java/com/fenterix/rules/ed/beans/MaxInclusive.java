// Stand-in for the extended datatype metamodel: the MaxInclusive bound of a datatype's values.
package com.fenterix.rules.ed.beans;

public interface MaxInclusive extends MaxExclusiveMaxInclusiveMinExclusiveMinInclusiveUnion {
}
