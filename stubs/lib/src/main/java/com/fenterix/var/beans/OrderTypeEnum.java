// Stand-in for the variable metamodel: the order of a collection or a map.
package com.fenterix.var.beans;

public enum OrderTypeEnum {
	NATURAL, NONE, INSERTION
}
