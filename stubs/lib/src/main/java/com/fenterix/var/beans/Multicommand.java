// Stand-in for the variables metamodel beans: the bean Multicommand.
package com.fenterix.var.beans;

import com.fenterix.var.beans.helper.R2bHelper;

public interface Multicommand extends Command {
	default CommandList getCommands() {
		return getBean(R2bHelper.P_VAR_COMMANDS);
	}
}
