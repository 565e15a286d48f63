// Stand-in for the pageflow metamodel beans: the bean Commit.
package com.fenterix.pfui.beans.pf;

import com.fenterix.pfui.beans.helper.R2bHelper;

public interface Commit extends GraphicalElement, HasPreviousCommands {
}
