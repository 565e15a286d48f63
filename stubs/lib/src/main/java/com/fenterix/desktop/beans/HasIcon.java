// Stand-in for the desktop metamodel: an element with an icon of its own.
package com.fenterix.desktop.beans;

import com.fenterix.desktop.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;

public interface HasIcon extends RdfBean {

	default boolean hasIcon() {
		return hasValue(R2bHelper.P_DESKTOP_ICON);
	}

	default ContentHolder getOneIcon() {
		return getBean(R2bHelper.P_DESKTOP_ICON);
	}
}
