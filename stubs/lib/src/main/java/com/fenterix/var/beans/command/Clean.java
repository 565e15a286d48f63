// Stand-in for the variables metamodel beans (commands): the bean Clean.
package com.fenterix.var.beans.command;

import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.helper.R2bHelper;
import java.util.Collection;

public interface Clean extends Command {
	default Collection<ContentHolder> getOnContentHolder() {
		return getBeans(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
}
