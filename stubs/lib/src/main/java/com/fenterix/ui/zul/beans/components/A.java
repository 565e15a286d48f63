// Stand-in for the ZUL components metamodel beans: the bean A.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface A extends ZulComponent, Child {
	default boolean hasLabel() {
		return hasValue(R2bHelper.P_CZC_LABEL);
	}

	default ContentHolder getOneLabel() {
		return getBean(R2bHelper.P_CZC_LABEL);
	}
}
