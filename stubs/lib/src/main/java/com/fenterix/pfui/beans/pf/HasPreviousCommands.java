// Stand-in for the pageflow metamodel beans: the bean HasPreviousCommands.
package com.fenterix.pfui.beans.pf;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.CommandList;

public interface HasPreviousCommands extends RdfBean {
	default boolean hasPrevious() {
		return hasValue(R2bHelper.P_PF_PREVIOUS);
	}

	default CommandList getPrevious() {
		return getBean(R2bHelper.P_PF_PREVIOUS);
	}
}
