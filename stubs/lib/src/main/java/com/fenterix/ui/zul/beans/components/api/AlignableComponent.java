// Stand-in for the ZUL components metamodel beans: the bean AlignableComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface AlignableComponent extends Component {
	default boolean hasAlign() {
		return hasValue(R2bHelper.P_AZC_ALIGN);
	}

	default AlignTypeEnum getOneAlign() {
		return getEnum(R2bHelper.P_AZC_ALIGN, AlignTypeEnum.class);
	}
}
