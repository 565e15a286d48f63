// Stand-in for the pageflow metamodel beans: the bean OptionGateway.
package com.fenterix.pfui.beans.pf;

import com.fenterix.pfui.beans.helper.R2bHelper;

public interface OptionGateway extends GraphicalElement, CommandTaskGatewayUnion {
}
