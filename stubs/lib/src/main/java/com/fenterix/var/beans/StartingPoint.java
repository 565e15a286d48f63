// Stand-in for the variable metamodel: where a path starts.
package com.fenterix.var.beans;

public interface StartingPoint extends HasFilter {
}
