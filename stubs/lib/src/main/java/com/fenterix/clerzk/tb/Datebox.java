// Stand-in for the ZK-based UI runtime class Datebox: only its name is used, by generated code.
package com.fenterix.clerzk.tb;

public class Datebox {
}
