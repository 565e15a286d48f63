// Stand-in for the ZK-based UI runtime class FunctionRenderer: only its name is used, by generated code.
package com.fenterix.clerzk.rg;

public class FunctionRenderer {
}
