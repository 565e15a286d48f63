// Stand-in for the ZUL components metamodel beans: the bean Separator.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface Separator extends ZulComponent, Child {
	default boolean hasBar() {
		return hasValue(R2bHelper.P_CZC_BAR);
	}

	default Boolean getBar() {
		return getLiteral(R2bHelper.P_CZC_BAR);
	}
}
