// Stand-in for the ZK-based UI runtime class Tab: only its name is used, by generated code.
package com.fenterix.clerzk.tab;

public class Tab {
}
