// Stand-in for the pageflow metamodel beans: the bean CommandTask.
package com.fenterix.pfui.beans.pf;

import com.fenterix.pfui.beans.helper.R2bHelper;

public interface CommandTask extends GraphicalElement, CommandTaskGatewayUnion {
}
