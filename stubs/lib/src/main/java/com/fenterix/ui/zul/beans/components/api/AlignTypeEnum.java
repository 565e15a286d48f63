// Stand-in for the ZUL components metamodel beans: the enumeration AlignTypeEnum (individuals read by local name).
package com.fenterix.ui.zul.beans.components.api;

public enum AlignTypeEnum {
	ABSBOTTOM, ABSMIDDLE, BASELINE, BOTTOM, CENTER, END, JUSTIFY, LEFT, MIDDLE, RIGHT, START, STRETCH, TEXTTOP, TOP
}
