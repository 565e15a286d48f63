// Stand-in for the ZUL components metamodel beans: the bean ModelDrivenComboBox.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.ui.zul.beans.components.api.TextBox;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface ModelDrivenComboBox extends ZulComponent, Child, TextBox {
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

	default boolean hasModelProvider() {
		return hasValue(R2bHelper.P_CZC_MODEL_PROVIDER);
	}

	default ContentHolder getOneModelProvider() {
		return getBean(R2bHelper.P_CZC_MODEL_PROVIDER);
	}
}
