// Stand-in for the ZK-based UI runtime class Menuitem: only its name is used, by generated code.
package com.fenterix.clerzk.menu;

public class Menuitem {
}
