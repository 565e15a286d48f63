// Stand-in for the ZUL components metamodel beans: the bean BorderComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface BorderComponent extends Component {
	default boolean hasBorder() {
		return hasValue(R2bHelper.P_AZC_BORDER);
	}

	default BorderTypeEnum getOneBorder() {
		return getEnum(R2bHelper.P_AZC_BORDER, BorderTypeEnum.class);
	}
}
