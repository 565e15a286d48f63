// Stand-in for the variable metamodel: a CSQL query property step of a path.
package com.fenterix.var.beans;

public interface CSQLProperty extends PathProperty {
}
