// Stand-in for the UI metamodel beans: the enumeration MeasureUnitEnum (individuals read by local name).
package com.fenterix.pfui.beans.ui;

public enum MeasureUnitEnum {
	PERCENT, PIXEL, CENTIMETER, INCH
}
