// Stand-in for the ZK-based UI runtime class Checkbox: only its name is used, by generated code.
package com.fenterix.clerzk.cb;

public class Checkbox {
}
