// Stand-in for the variables metamodel beans (commands): the enumeration ScriptLangEnum (individuals read by local name).
package com.fenterix.var.beans.command;

public enum ScriptLangEnum {
	BSH, JAVA, GROOVY, JAVASCRIPT
}
