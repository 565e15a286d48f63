// Stand-in for the ZK-based UI runtime class ConstantRenderer: only its name is used, by generated code.
package com.fenterix.clerzk.tree;

public class ConstantRenderer {
}
