// Stand-in for the variable metamodel: the language of a script.
package com.fenterix.var.beans;

public enum ScriptLangEnum {
	GROOVY, BSH, JAVA
}
