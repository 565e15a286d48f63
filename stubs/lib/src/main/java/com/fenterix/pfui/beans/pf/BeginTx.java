// Stand-in for the pageflow metamodel beans: the bean BeginTx.
package com.fenterix.pfui.beans.pf;

import com.fenterix.pfui.beans.helper.R2bHelper;

public interface BeginTx extends GraphicalElement, HasFollowingCommands {
}
