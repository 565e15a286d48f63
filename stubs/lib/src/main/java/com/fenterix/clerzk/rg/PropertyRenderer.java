// Stand-in for the ZK-based UI runtime class PropertyRenderer: only its name is used, by generated code.
package com.fenterix.clerzk.rg;

public class PropertyRenderer {
}
