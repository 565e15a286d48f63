// Stand-in for the ZK-based UI runtime class OccurEventRenderer: only its name is used, by generated code.
package com.fenterix.clerzk.reporting;

public class OccurEventRenderer {
}
