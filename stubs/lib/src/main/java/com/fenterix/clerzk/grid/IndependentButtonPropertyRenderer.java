// Stand-in for the ZK-based UI runtime class IndependentButtonPropertyRenderer: only its name is used, by generated code.
package com.fenterix.clerzk.grid;

public class IndependentButtonPropertyRenderer {
}
