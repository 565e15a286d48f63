// Stand-in for the ZK-based UI runtime class Script: only its name is used, by generated code.
package com.fenterix.clerzk.event.action.pf;

public class Script {
}
