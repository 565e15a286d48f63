// Stand-in for the desktop metamodel: what may declare the default icons of the nodes and items below it.
package com.fenterix.desktop.beans;

import com.fenterix.desktop.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

public interface ContainerDesktopUnion extends RdfBean {

	default boolean hasDefaultNodeIcon() {
		return hasValue(R2bHelper.P_DESKTOP_DEFAULT_NODE_ICON);
	}

	default ContentHolder getOneDefaultNodeIcon() {
		return getBean(R2bHelper.P_DESKTOP_DEFAULT_NODE_ICON);
	}

	default boolean hasDefaultItemIcon() {
		return hasValue(R2bHelper.P_DESKTOP_DEFAULT_ITEM_ICON);
	}

	default ContentHolder getOneDefaultItemIcon() {
		return getBean(R2bHelper.P_DESKTOP_DEFAULT_ITEM_ICON);
	}
}
