// Stand-in for the ZUL components metamodel beans: the enumeration AreaShapeEnum (individuals read by local name).
package com.fenterix.ui.zul.beans.components;

public enum AreaShapeEnum {
	CIRCLE, POLYGON, RECTANGLE
}
