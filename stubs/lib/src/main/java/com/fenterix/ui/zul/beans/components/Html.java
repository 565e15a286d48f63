// Stand-in for the ZUL components metamodel beans: the bean Html.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface Html extends ZulComponent, Child {
	default boolean hasHtmlProvider() {
		return hasValue(R2bHelper.P_CZC_HTML_PROVIDER);
	}

	default ContentHolder getOneHtmlProvider() {
		return getBean(R2bHelper.P_CZC_HTML_PROVIDER);
	}
}
