// Stand-in for the ZK-based UI runtime class ZKOnCtrlKeysInterpreter: only its name is used, by generated code.
package com.fenterix.clerzk.event.component;

public class ZKOnCtrlKeysInterpreter {
}
