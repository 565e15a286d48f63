// Stand-in for the variables metamodel beans: a bean with the commands run after it.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.helper.R2bHelper;

public interface HasFollowingCommands extends RdfBean {

	default boolean hasFollowing() {
		return hasValue(R2bHelper.P_VAR_FOLLOWING);
	}

	default CommandList getFollowing() {
		return getBean(R2bHelper.P_VAR_FOLLOWING);
	}
}
