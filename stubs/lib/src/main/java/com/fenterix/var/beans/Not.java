// Stand-in for the variable metamodel: the NOT of its one operand condition.
package com.fenterix.var.beans;

public interface Not extends BooleanExpression {
}
