// Stand-in for the ZUL components metamodel beans: the bean Spinner.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface Spinner extends ZulComponent, Child {
	default boolean hasStep() {
		return hasValue(R2bHelper.P_CZC_STEP);
	}

	default Number getOneStep() {
		return getLiteral(R2bHelper.P_CZC_STEP);
	}

	default boolean hasValue() {
		return hasValue(R2bHelper.P_CZC_VALUE);
	}

	default ContentHolder getOneValue() {
		return getBean(R2bHelper.P_CZC_VALUE);
	}
}
