// Stand-in for the ZUL components metamodel beans: the enumeration DirectionTypeEnum (individuals read by local name).
package com.fenterix.ui.zul.beans.components.api;

public enum DirectionTypeEnum {
	NORMAL, REVERSE
}
