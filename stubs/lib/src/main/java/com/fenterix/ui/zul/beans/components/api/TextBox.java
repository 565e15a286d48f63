// Stand-in for the ZUL components metamodel beans: the bean TextBox.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface TextBox extends Component {
	default boolean hasTabbable() {
		return hasValue(R2bHelper.P_AZC_TABBABLE);
	}

	default Boolean getTabbable() {
		return getLiteral(R2bHelper.P_AZC_TABBABLE);
	}

	default boolean hasTextBoxType() {
		return hasValue(R2bHelper.P_AZC_TEXT_BOX_TYPE);
	}

	default TextBoxTypeEnum getOneTextBoxType() {
		return getEnum(R2bHelper.P_AZC_TEXT_BOX_TYPE, TextBoxTypeEnum.class);
	}

	default boolean hasTextRows() {
		return hasValue(R2bHelper.P_AZC_TEXT_ROWS);
	}

	default Integer getOneTextRows() {
		return getLiteral(R2bHelper.P_AZC_TEXT_ROWS);
	}

	default boolean hasValue() {
		return hasValue(R2bHelper.P_AZC_VALUE);
	}

	default ContentHolder getOneValue() {
		return getBean(R2bHelper.P_AZC_VALUE);
	}
}
