// Stand-in for the ZK-based UI runtime class ConditionTrigger: only its name is used, by generated code.
package com.fenterix.clerzk.event.condition;

public class ConditionTrigger {
}
