// Stand-in for the ZUL components metamodel beans: the enumeration TextBoxTypeEnum (individuals read by local name).
package com.fenterix.ui.zul.beans.components.api;

public enum TextBoxTypeEnum {
	PASSWORD, TEXT
}
