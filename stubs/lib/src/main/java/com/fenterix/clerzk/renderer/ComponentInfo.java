// Stand-in for the ZK-based UI runtime class ComponentInfo: only its name is used, by generated code.
package com.fenterix.clerzk.renderer;

public class ComponentInfo {
}
