// Stand-in for the ZK-based UI runtime class AddContentSClassAction: only its name is used, by generated code.
package com.fenterix.clerzk.event.action.ui;

public class AddContentSClassAction {
}
