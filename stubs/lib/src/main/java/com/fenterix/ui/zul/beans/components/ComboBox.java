// Stand-in for the ZUL components metamodel beans: the bean ComboBox.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.ui.zul.beans.components.api.TextBox;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface ComboBox extends Container, Child, ZulComponent, TextBox {
	default boolean hasAutocomplete() {
		return hasValue(R2bHelper.P_CZC_AUTOCOMPLETE);
	}

	default Boolean getAutocomplete() {
		return getLiteral(R2bHelper.P_CZC_AUTOCOMPLETE);
	}

	default boolean hasEmptyStringEqualsNull() {
		return hasValue(R2bHelper.P_CZC_EMPTY_STRING_EQUALS_NULL);
	}

	default Boolean getEmptyStringEqualsNull() {
		return getLiteral(R2bHelper.P_CZC_EMPTY_STRING_EQUALS_NULL);
	}
}
