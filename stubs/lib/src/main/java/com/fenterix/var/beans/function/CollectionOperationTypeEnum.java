// Stand-in for the variable metamodel: the operation over the numbers of a collection.
package com.fenterix.var.beans.function;

public enum CollectionOperationTypeEnum {
	GET_AVERAGE, GET_MAX, GET_MEDIAN, GET_MIN, GET_SUM
}
