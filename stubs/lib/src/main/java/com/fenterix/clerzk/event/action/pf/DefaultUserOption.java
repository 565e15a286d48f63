// Stand-in for the ZK-based UI runtime class DefaultUserOption: only its name is used, by generated code.
package com.fenterix.clerzk.event.action.pf;

public class DefaultUserOption {
}
