// Stand-in for the variables metamodel beans: the bean Command.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.helper.R2bHelper;

public interface Command extends RdfBean {
	default boolean hasIgnoreInExecution() {
		return hasValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	default Boolean getIgnoreInExecution() {
		return getLiteral(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}
}
