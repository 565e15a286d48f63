// Stand-in for the ZUL components metamodel beans: the bean InputBox.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.rules.ed.beans.Mask;
import com.fenterix.ui.zul.beans.components.api.DisableStateComponent;
import com.fenterix.ui.zul.beans.components.api.MaxlengthComponent;
import com.fenterix.ui.zul.beans.components.api.ReadonlyStateComponent;
import com.fenterix.ui.zul.beans.components.api.TextBox;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface InputBox extends ZulComponent, Child, TextBox, DisableStateComponent, ReadonlyStateComponent, MaxlengthComponent {
	default boolean hasDisableInheritedMask() {
		return hasValue(R2bHelper.P_CZC_DISABLE_INHERITED_MASK);
	}

	default Boolean getDisableInheritedMask() {
		return getLiteral(R2bHelper.P_CZC_DISABLE_INHERITED_MASK);
	}

	default boolean hasEmptyStringEqualsNull() {
		return hasValue(R2bHelper.P_CZC_EMPTY_STRING_EQUALS_NULL);
	}

	default Boolean getEmptyStringEqualsNull() {
		return getLiteral(R2bHelper.P_CZC_EMPTY_STRING_EQUALS_NULL);
	}

	default boolean hasMask() {
		return hasValue(R2bHelper.P_CZC_MASK);
	}

	default Mask getOneMask() {
		return getBean(R2bHelper.P_CZC_MASK);
	}

	default boolean hasWatermarkColor() {
		return hasValue(R2bHelper.P_CZC_WATERMARK_COLOR);
	}

	default String getOneWatermarkColor() {
		return getLiteral(R2bHelper.P_CZC_WATERMARK_COLOR);
	}

	default boolean hasWatermarkLabel() {
		return hasValue(R2bHelper.P_CZC_WATERMARK_LABEL);
	}

	default ContentHolder getOneWatermarkLabel() {
		return getBean(R2bHelper.P_CZC_WATERMARK_LABEL);
	}
}
