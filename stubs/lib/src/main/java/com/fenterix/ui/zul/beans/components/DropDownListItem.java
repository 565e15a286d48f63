// Stand-in for the ZUL components metamodel beans: the bean DropDownListItem.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.ui.zul.beans.components.api.HoverComponent;
import com.fenterix.ui.zul.beans.components.api.ImagePropertyComponent;
import com.fenterix.ui.zul.beans.components.api.TooltipTextComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.SortElementList;

public interface DropDownListItem extends AbstractComboItem, TemplateComponent, TooltipTextComponent, ImagePropertyComponent, HoverComponent {
	default ContentHolder getOneLabel() {
		return getBean(R2bHelper.P_CZC_LABEL);
	}

	default boolean hasSortProvider() {
		return hasValue(R2bHelper.P_CZC_SORT_PROVIDER);
	}

	default SortElementList getSortProvider() {
		return getBean(R2bHelper.P_CZC_SORT_PROVIDER);
	}
}
