// Stand-in for the ZUL components metamodel beans: the enumeration PagingPositionTypeEnum (individuals read by local name).
package com.fenterix.ui.zul.beans.components.api;

public enum PagingPositionTypeEnum {
	BOTH_PAGING, BOTTOM_PAGING, TOP_PAGING
}
