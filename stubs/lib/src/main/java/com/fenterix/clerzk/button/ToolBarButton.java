// Stand-in for the ZK-based UI runtime class ToolBarButton: only its name is used, by generated code.
package com.fenterix.clerzk.button;

public class ToolBarButton {
}
