// Stand-in for the ZK-based UI runtime class A: only its name is used, by generated code.
package com.fenterix.clerzk.a;

public class A {
}
