// Stand-in for the variable metamodel: an AND over its operand conditions.
package com.fenterix.var.beans;

public interface And extends BooleanExpression {
}
