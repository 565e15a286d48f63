// Stand-in for the ZUL components metamodel beans: the enumeration MaximizedModeEnum (individuals read by local name).
package com.fenterix.ui.zul.beans.components;

public enum MaximizedModeEnum {
	COLUMN_MAXIMIZE_MODE, WHOLE_MAXIMIZE_MODE
}
