// Stand-in for the variables metamodel beans (commands): the bean AutoIncrement.
package com.fenterix.var.beans.command;

import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.helper.R2bHelper;

public interface AutoIncrement extends Command {
	default ContentHolder getOneOnContentHolder() {
		return getBean(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	default ContentHolder getOneUsing() {
		return getBean(R2bHelper.P_VAR_USING);
	}
}
