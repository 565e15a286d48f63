// Stand-in for the pageflow metamodel beans: the bean CommandTaskGatewayUnion.
package com.fenterix.pfui.beans.pf;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.CommandList;

public interface CommandTaskGatewayUnion extends RdfBean {
	default boolean hasCommands() {
		return hasValue(R2bHelper.P_PF_COMMANDS);
	}

	default CommandList getCommands() {
		return getBean(R2bHelper.P_PF_COMMANDS);
	}
}
