// Stand-in for the variables metamodel beans: the enumeration PrintFormatEnum (individuals read by local name).
package com.fenterix.var.beans;

public enum PrintFormatEnum {
	PRINT_AS_HTML, PRINT_AS_PDF, PRINT_AS_XLS
}
