// Stand-in for the ZUL components metamodel beans: the enumeration BorderTypeEnum (individuals read by local name).
package com.fenterix.ui.zul.beans.components.api;

public enum BorderTypeEnum {
	BORDER_NONE, BORDER_NORMAL
}
