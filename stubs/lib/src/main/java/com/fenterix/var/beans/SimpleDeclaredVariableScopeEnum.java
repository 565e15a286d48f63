// Stand-in for the variable metamodel: the scope of a declared variable.
package com.fenterix.var.beans;

public enum SimpleDeclaredVariableScopeEnum {
	SESSION
}
