// Stand-in for the pageflow metamodel beans: the bean EndEvent.
package com.fenterix.pfui.beans.pf;

import com.fenterix.pfui.beans.helper.R2bHelper;

public interface EndEvent extends GraphicalElement, HasPreviousCommands {
}
