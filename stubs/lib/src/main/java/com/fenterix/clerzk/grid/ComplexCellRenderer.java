// Stand-in for the ZK-based UI runtime class ComplexCellRenderer: only its name is used, by generated code.
package com.fenterix.clerzk.grid;

public class ComplexCellRenderer {
}
