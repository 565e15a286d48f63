// Stand-in for the pageflow runtime class Script: only its name is used, by generated code.
package com.fenterix.clerk.pfe.impl.commands.basic;

public class Script {
	public static final String SCRIPT_ID = "scriptId";
	public static final String LANG = "lang";
	public static final String SCRIPT = "script";
	public static final String ARGS = "args";
}
