// Stand-in for the variable metamodel: an OR over its operand conditions.
package com.fenterix.var.beans;

public interface Or extends BooleanExpression {
}
