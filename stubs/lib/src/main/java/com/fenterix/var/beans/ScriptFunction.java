// Stand-in for the variable metamodel: a function given by a script.
package com.fenterix.var.beans;

public interface ScriptFunction extends Function, Script {
}
