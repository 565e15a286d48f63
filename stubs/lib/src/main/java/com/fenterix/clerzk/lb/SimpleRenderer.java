// Stand-in for the ZK-based UI runtime class SimpleRenderer: only its name is used, by generated code.
package com.fenterix.clerzk.lb;

public class SimpleRenderer {
}
