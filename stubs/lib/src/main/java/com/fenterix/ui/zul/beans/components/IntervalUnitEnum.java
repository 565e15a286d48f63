// Stand-in for the ZUL components metamodel beans: the enumeration IntervalUnitEnum (individuals read by local name).
package com.fenterix.ui.zul.beans.components;

public enum IntervalUnitEnum {
	MILLISECOND, SECOND, MINUTE, HOUR, DAY, WEEK, MONTH, YEAR, DECADE, CENTURY
}
