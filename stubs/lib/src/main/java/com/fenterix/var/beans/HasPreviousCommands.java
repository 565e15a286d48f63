// Stand-in for the variables metamodel beans: a bean with the commands run before it.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.helper.R2bHelper;

public interface HasPreviousCommands extends RdfBean {

	default boolean hasPrevious() {
		return hasValue(R2bHelper.P_VAR_PREVIOUS);
	}

	default CommandList getPrevious() {
		return getBean(R2bHelper.P_VAR_PREVIOUS);
	}
}
