// Stand-in for the variable metamodel: a condition given by a script.
package com.fenterix.var.beans;

public interface ScriptCondition extends Condition, Script {
}
