// Stand-in for the variables metamodel beans (commands): the bean PutAll.
package com.fenterix.var.beans.command;

import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.HasUsing;
import com.fenterix.var.beans.helper.R2bHelper;

public interface PutAll extends MapCommand, HasUsing {
	default ContentHolder getOneOnContentHolder() {
		return getBean(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
}
