// Stand-in for the ZUL components metamodel beans: the bean DirectionalComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface DirectionalComponent extends Component {
	default boolean hasDir() {
		return hasValue(R2bHelper.P_AZC_DIR);
	}

	default DirectionTypeEnum getOneDir() {
		return getEnum(R2bHelper.P_AZC_DIR, DirectionTypeEnum.class);
	}
}
