// Stand-in for the variable metamodel: the operator of a comparison.
package com.fenterix.var.beans.cond;

public enum CompareBoundaryEnum {
	LT, LTE, EQ, GTE, GT, NEQ
}
