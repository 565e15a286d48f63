// Stand-in for the variables metamodel beans (commands): the enumeration LogLevelEnum (individuals read by local name).
package com.fenterix.var.beans.command;

public enum LogLevelEnum {
	DEBUG, INFO, WARNING, ERROR, FATAL
}
