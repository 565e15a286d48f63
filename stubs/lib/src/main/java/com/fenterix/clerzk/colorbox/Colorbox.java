// Stand-in for the ZK-based UI runtime class Colorbox: only its name is used, by generated code.
package com.fenterix.clerzk.colorbox;

public class Colorbox {
}
