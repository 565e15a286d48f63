// Stand-in for the desktop metamodel: the desktop, holding its groups in order.
package com.fenterix.desktop.beans;

import com.fenterix.desktop.beans.helper.R2bHelper;

public interface Desktop extends ContainerDesktopUnion {

	default ListGroups getGroups() {
		return getBean(R2bHelper.P_DESKTOP_GROUPS);
	}
}
