// Stand-in for the variable metamodel: the arithmetic operation.
package com.fenterix.var.beans.function;

public enum OperationTypeEnum {
	SUBTRACT, DIVIDE, SUM, MULTIPLY, REMAINDER
}
