// Stand-in for the ZK-based UI runtime class SimplePersistedImageRenderer: only its name is used, by generated code.
package com.fenterix.clerzk.renderer;

public class SimplePersistedImageRenderer {
}
