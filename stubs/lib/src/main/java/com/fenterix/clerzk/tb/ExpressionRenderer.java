// Stand-in for the ZK-based UI runtime class ExpressionRenderer: only its name is used, by generated code.
package com.fenterix.clerzk.tb;

public class ExpressionRenderer {
}
