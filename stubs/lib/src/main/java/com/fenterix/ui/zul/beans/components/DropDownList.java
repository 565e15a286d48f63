// Stand-in for the ZUL components metamodel beans: the bean DropDownList.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface DropDownList extends Container, Child, ZulComponent {
	default boolean hasAutocomplete() {
		return hasValue(R2bHelper.P_CZC_AUTOCOMPLETE);
	}

	default Boolean getAutocomplete() {
		return getLiteral(R2bHelper.P_CZC_AUTOCOMPLETE);
	}

	default boolean hasInvalidEntryColor() {
		return hasValue(R2bHelper.P_CZC_INVALID_ENTRY_COLOR);
	}

	default String getOneInvalidEntryColor() {
		return getLiteral(R2bHelper.P_CZC_INVALID_ENTRY_COLOR);
	}

	default boolean hasModelProvider() {
		return hasValue(R2bHelper.P_CZC_MODEL_PROVIDER);
	}

	default ContentHolder getOneModelProvider() {
		return getBean(R2bHelper.P_CZC_MODEL_PROVIDER);
	}

	default boolean hasNullSelectionAllowed() {
		return hasValue(R2bHelper.P_CZC_NULL_SELECTION_ALLOWED);
	}

	default Boolean getNullSelectionAllowed() {
		return getLiteral(R2bHelper.P_CZC_NULL_SELECTION_ALLOWED);
	}

	default boolean hasValidEntryColor() {
		return hasValue(R2bHelper.P_CZC_VALID_ENTRY_COLOR);
	}

	default String getOneValidEntryColor() {
		return getLiteral(R2bHelper.P_CZC_VALID_ENTRY_COLOR);
	}

	default boolean hasValue() {
		return hasValue(R2bHelper.P_CZC_VALUE);
	}

	default ContentHolder getOneValue() {
		return getBean(R2bHelper.P_CZC_VALUE);
	}
}
