// Stand-in for the variable metamodel: a map content.
package com.fenterix.var.beans;

public interface MapDescription extends ContentDescription, HasOrderType {
}
