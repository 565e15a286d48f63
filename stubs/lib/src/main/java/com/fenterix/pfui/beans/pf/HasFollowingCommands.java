// Stand-in for the pageflow metamodel beans: the bean HasFollowingCommands.
package com.fenterix.pfui.beans.pf;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.CommandList;

public interface HasFollowingCommands extends RdfBean {
	default boolean hasFollowing() {
		return hasValue(R2bHelper.P_PF_FOLLOWING);
	}

	default CommandList getFollowing() {
		return getBean(R2bHelper.P_PF_FOLLOWING);
	}
}
