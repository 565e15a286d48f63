// Stand-in for the ZUL components metamodel beans: the bean ComboItem.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface ComboItem extends AbstractComboItem {
	default boolean hasHtmlProvider() {
		return hasValue(R2bHelper.P_CZC_HTML_PROVIDER);
	}

	default ContentHolder getOneHtmlProvider() {
		return getBean(R2bHelper.P_CZC_HTML_PROVIDER);
	}

	default boolean hasLabel() {
		return hasValue(R2bHelper.P_CZC_LABEL);
	}

	default ContentHolder getOneLabel() {
		return getBean(R2bHelper.P_CZC_LABEL);
	}
}
