// Stand-in for the ZUL components metamodel beans: the enumeration WindowPositionEnum (individuals read by local name).
package com.fenterix.ui.zul.beans.components;

public enum WindowPositionEnum {
	CENTER, CENTER_BOTTOM, CENTER_TOP, LEFT_BOTTOM, LEFT_CENTER, LEFT_TOP, PARENT, RIGHT_BOTTOM, RIGHT_CENTER, RIGHT_TOP
}
