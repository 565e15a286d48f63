// Stand-in for the ZUL components metamodel beans: the bean Area.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface Area extends ZulComponent, Child {
	default boolean hasCoords() {
		return hasValue(R2bHelper.P_CZC_COORDS);
	}

	default String getCoords() {
		return getLiteral(R2bHelper.P_CZC_COORDS);
	}

	default boolean hasShape() {
		return hasValue(R2bHelper.P_CZC_SHAPE);
	}

	default AreaShapeEnum getShape() {
		return getEnum(R2bHelper.P_CZC_SHAPE, AreaShapeEnum.class);
	}
}
