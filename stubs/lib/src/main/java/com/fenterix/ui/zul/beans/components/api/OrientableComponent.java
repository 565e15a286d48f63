// Stand-in for the ZUL components metamodel beans: the bean OrientableComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface OrientableComponent extends Component {
	default boolean hasOrient() {
		return hasValue(R2bHelper.P_AZC_ORIENT);
	}

	default OrientTypeEnum getOneOrient() {
		return getEnum(R2bHelper.P_AZC_ORIENT, OrientTypeEnum.class);
	}
}
