// Stand-in for the ZUL components metamodel beans: the enumeration OpenTypeEnum (individuals read by local name).
package com.fenterix.ui.zul.beans.components.api;

public enum OpenTypeEnum {
	AFTER_END, AFTER_POINTER, AFTER_START, BEFORE_END, BEFORE_START, END_AFTER, END_BEFORE, OVERLAP, START_AFTER, START_BEFORE
}
