// Stand-in for the desktop metamodel: an element holding children (a group or a node).
package com.fenterix.desktop.beans;

import com.fenterix.desktop.beans.helper.R2bHelper;

public interface Container extends ContainerDesktopUnion, HasIcon {

	default ListChildrenElements getOneChildren() {
		return getBean(R2bHelper.P_DESKTOP_CHILDREN);
	}
}
