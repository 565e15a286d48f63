// Stand-in for the ZUL components metamodel beans: the bean Frozen.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface Frozen extends ZulComponent, Child {
	default boolean hasColumns() {
		return hasValue(R2bHelper.P_CZC_COLUMNS);
	}

	default Number getOneColumns() {
		return getLiteral(R2bHelper.P_CZC_COLUMNS);
	}
}
