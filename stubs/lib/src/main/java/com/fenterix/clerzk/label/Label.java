// Stand-in for the ZK-based UI runtime class Label: only its name is used, by generated code.
package com.fenterix.clerzk.label;

public class Label {
}
