// Stand-in for the ZUL components metamodel beans: the bean AbstractComboItem.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface AbstractComboItem extends ZulComponent, Child {
	default boolean hasItemDescription() {
		return hasValue(R2bHelper.P_CZC_ITEM_DESCRIPTION);
	}

	default ContentHolder getOneItemDescription() {
		return getBean(R2bHelper.P_CZC_ITEM_DESCRIPTION);
	}
}
