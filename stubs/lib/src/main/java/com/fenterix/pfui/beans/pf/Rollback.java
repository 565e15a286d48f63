// Stand-in for the pageflow metamodel beans: the bean Rollback.
package com.fenterix.pfui.beans.pf;

import com.fenterix.pfui.beans.helper.R2bHelper;

public interface Rollback extends GraphicalElement, HasPreviousCommands {
}
