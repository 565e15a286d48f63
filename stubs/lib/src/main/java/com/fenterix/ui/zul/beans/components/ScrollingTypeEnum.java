// Stand-in for the ZUL components metamodel beans: the enumeration ScrollingTypeEnum (individuals read by local name).
package com.fenterix.ui.zul.beans.components;

public enum ScrollingTypeEnum {
	AUTO, FALSE, TRUE
}
