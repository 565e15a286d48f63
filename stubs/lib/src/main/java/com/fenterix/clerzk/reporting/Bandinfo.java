// Stand-in for the ZK-based UI runtime class Bandinfo: only its name is used, by generated code.
package com.fenterix.clerzk.reporting;

public class Bandinfo {
}
