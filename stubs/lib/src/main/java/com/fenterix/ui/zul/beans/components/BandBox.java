// Stand-in for the ZUL components metamodel beans: the bean BandBox.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface BandBox extends Container, Child, ZulComponent {
	default boolean hasEmptyStringEqualsNull() {
		return hasValue(R2bHelper.P_CZC_EMPTY_STRING_EQUALS_NULL);
	}

	default Boolean getEmptyStringEqualsNull() {
		return getLiteral(R2bHelper.P_CZC_EMPTY_STRING_EQUALS_NULL);
	}

	default boolean hasValue() {
		return hasValue(R2bHelper.P_CZC_VALUE);
	}

	default ContentHolder getOneValue() {
		return getBean(R2bHelper.P_CZC_VALUE);
	}
}
