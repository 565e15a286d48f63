// Stand-in for the ZUL components metamodel beans: the enumeration CollapseTypeEnum (individuals read by local name).
package com.fenterix.ui.zul.beans.components;

public enum CollapseTypeEnum {
	AFTER, BEFORE, NONE
}
