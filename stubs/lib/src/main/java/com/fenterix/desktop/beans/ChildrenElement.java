// Stand-in for the desktop metamodel: a child (node or item) of a group or a node.
package com.fenterix.desktop.beans;

import com.fenterix.desktop.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface ChildrenElement extends RdfBean {

	default Container getOneContainer() {
		return getBean(R2bHelper.P_DESKTOP_CONTAINER);
	}
}
