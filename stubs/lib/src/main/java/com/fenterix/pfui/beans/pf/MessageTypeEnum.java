// Stand-in for the pageflow metamodel beans: the enumeration MessageTypeEnum (individuals read by local name).
package com.fenterix.pfui.beans.pf;

public enum MessageTypeEnum {
	ERROR, QUESTION, WARNING, INFO
}
