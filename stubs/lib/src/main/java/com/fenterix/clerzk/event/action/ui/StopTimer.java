// Stand-in for the ZK-based UI runtime class StopTimer: only its name is used, by generated code.
package com.fenterix.clerzk.event.action.ui;

public class StopTimer {
}
