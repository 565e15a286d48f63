// Stand-in for the UI metamodel beans: the bean Event.
package com.fenterix.pfui.beans.ui;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.CommandList;

public interface Event extends RdfBean {
	default boolean hasCommandsToExecute() {
		return hasValue(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
	}

	default CommandList getCommandsToExecute() {
		return getBean(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
	}
}
