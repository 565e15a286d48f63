// Stand-in for the variables metamodel beans (commands): the bean Swap.
package com.fenterix.var.beans.command;

import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.helper.R2bHelper;

public interface Swap extends Command {
	default ContentHolder getOneOnContentHolder() {
		return getBean(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	default boolean hasUsingAsLower() {
		return hasValue(R2bHelper.P_VAR_USING_AS_LOWER);
	}

	default ContentHolder getOneUsingAsLower() {
		return getBean(R2bHelper.P_VAR_USING_AS_LOWER);
	}

	default boolean hasUsingAsUpper() {
		return hasValue(R2bHelper.P_VAR_USING_AS_UPPER);
	}

	default ContentHolder getOneUsingAsUpper() {
		return getBean(R2bHelper.P_VAR_USING_AS_UPPER);
	}
}
