// Stand-in for the ZK-based UI runtime class SRadio: only its name is used, by generated code.
package com.fenterix.clerzk.rg;

public class SRadio {
}
