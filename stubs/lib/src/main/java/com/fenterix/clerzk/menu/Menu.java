// Stand-in for the ZK-based UI runtime class Menu: only its name is used, by generated code.
package com.fenterix.clerzk.menu;

public class Menu {
}
