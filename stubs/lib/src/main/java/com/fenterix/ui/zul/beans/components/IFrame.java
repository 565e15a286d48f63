// Stand-in for the ZUL components metamodel beans: the bean IFrame.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface IFrame extends ZulComponent, Child {
	default boolean hasBinContentProvider() {
		return hasValue(R2bHelper.P_CZC_BIN_CONTENT_PROVIDER);
	}

	default ContentHolder getOneBinContentProvider() {
		return getBean(R2bHelper.P_CZC_BIN_CONTENT_PROVIDER);
	}

	default ScrollingTypeEnum getOneScrolling() {
		return getEnum(R2bHelper.P_CZC_SCROLLING, ScrollingTypeEnum.class);
	}
}
