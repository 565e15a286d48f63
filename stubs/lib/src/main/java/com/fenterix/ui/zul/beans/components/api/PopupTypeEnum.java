// Stand-in for the ZUL components metamodel beans: the enumeration PopupTypeEnum (individuals read by local name).
package com.fenterix.ui.zul.beans.components.api;

public enum PopupTypeEnum {
	TYPE_CONTEXT, TYPE_POPUP, TYPE_TOOLTIP
}
