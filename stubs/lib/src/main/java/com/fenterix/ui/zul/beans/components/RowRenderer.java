// Stand-in for the ZUL components metamodel beans: the bean RowRenderer.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.SortElementList;

public interface RowRenderer extends Container, Child, ZulComponent, TemplateComponent {
	default ContentHolder getOneModelProvider() {
		return getBean(R2bHelper.P_CZC_MODEL_PROVIDER);
	}

	default boolean hasSortProvider() {
		return hasValue(R2bHelper.P_CZC_SORT_PROVIDER);
	}

	default SortElementList getSortProvider() {
		return getBean(R2bHelper.P_CZC_SORT_PROVIDER);
	}
}
