// Stand-in for the ZK-based UI runtime class ConstantTextRenderer: only its name is used, by generated code.
package com.fenterix.clerzk.renderer;

public class ConstantTextRenderer {
}
