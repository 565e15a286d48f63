// Stand-in for the ZK-based UI runtime class Button: only its name is used, by generated code.
package com.fenterix.clerzk.button;

public class Button {
}
