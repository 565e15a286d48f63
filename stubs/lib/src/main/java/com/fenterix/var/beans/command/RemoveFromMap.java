// Stand-in for the variables metamodel beans (commands): the bean RemoveFromMap.
package com.fenterix.var.beans.command;

import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.helper.R2bHelper;

public interface RemoveFromMap extends MapCommand {
	default ContentHolder getOneOnContentHolder() {
		return getBean(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	default ContentHolder getOneUsingAsKey() {
		return getBean(R2bHelper.P_VAR_USING_AS_KEY);
	}
}
