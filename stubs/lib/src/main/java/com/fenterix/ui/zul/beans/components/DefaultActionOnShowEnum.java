// Stand-in for the ZUL components metamodel beans: the enumeration DefaultActionOnShowEnum (individuals read by local name).
package com.fenterix.ui.zul.beans.components;

public enum DefaultActionOnShowEnum {
	APPEAR, MOVE_DIAGONAL, MOVE_DOWN, MOVE_RIGHT, SLIDE_DOWN
}
