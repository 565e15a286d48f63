// Stand-in for the ZUL components metamodel beans: the bean Splitter.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface Splitter extends ZulComponent, Child {
	default boolean hasCollapse() {
		return hasValue(R2bHelper.P_CZC_COLLAPSE);
	}

	default CollapseTypeEnum getCollapse() {
		return getEnum(R2bHelper.P_CZC_COLLAPSE, CollapseTypeEnum.class);
	}
}
