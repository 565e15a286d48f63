// Stand-in for the variable metamodel: the last element of a collection.
package com.fenterix.var.beans.function;

public interface GetLast extends CollectionFunction {
}
