// Stand-in for the ZK-based UI runtime class Caption: only its name is used, by generated code.
package com.fenterix.clerzk.caption;

public class Caption {
}
