// Stand-in for the variable metamodel: which elements a get-by-element gives (named as the runtime GetByElement.Type constants).
package com.fenterix.var.beans.function;

public enum GetTypeEnum {
	FIRST, LAST, ALL
}
