// Stand-in for the variable metamodel: a path starting at the query root.
package com.fenterix.var.beans;

public interface RootStartingPoint extends StartingPoint {
}
