// Stand-in for the ZK-based UI runtime class ZKCheckUncheck: only its name is used, by generated code.
package com.fenterix.clerzk.event.component;

public class ZKCheckUncheck {
}
