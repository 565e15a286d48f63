// Stand-in for the ZK-based UI runtime class LiteralTextRenderer: only its name is used, by generated code.
package com.fenterix.clerzk.renderer;

public class LiteralTextRenderer {
}
