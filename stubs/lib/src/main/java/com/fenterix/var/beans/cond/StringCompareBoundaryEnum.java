// Stand-in for the variable metamodel: the operator of a text comparison.
package com.fenterix.var.beans.cond;

public enum StringCompareBoundaryEnum {
	STARTS, EQ_IGCASE, NE_IGCASE, CONTAINS, NE_STRING, ENDS, EQ_STRING
}
