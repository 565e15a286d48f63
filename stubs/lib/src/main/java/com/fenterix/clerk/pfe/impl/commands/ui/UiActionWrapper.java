// Stand-in for the pageflow runtime class UiActionWrapper: only its name is used, by generated code.
package com.fenterix.clerk.pfe.impl.commands.ui;

public class UiActionWrapper {
}
