// Stand-in for the desktop metamodel: how the pageflow of a desktop element is started.
package com.fenterix.desktop.beans;

public enum StartTypeEnum {
	NONE, MANUAL, MANUAL_HINTED, AUTOMATIC_HINTED, AUTOMATIC_PF_AREA
}
