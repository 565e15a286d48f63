// Stand-in for the variable metamodel: an object property step of a path.
package com.fenterix.var.beans;

public interface ObjectProperty extends PathProperty {
}
