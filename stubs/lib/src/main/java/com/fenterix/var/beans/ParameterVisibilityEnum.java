// Stand-in for the variables metamodel beans: the enumeration ParameterVisibilityEnum (individuals read by local name).
package com.fenterix.var.beans;

public enum ParameterVisibilityEnum {
	INPUT, INPUT_MANDATORY, INPUT_OUTPUT, INPUT_MANDATORY_OUTPUT, OUTPUT
}
