// Stand-in for the ZUL components metamodel beans: the bean Label.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.ui.zul.beans.components.api.TooltipTextComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface Label extends ZulComponent, Child, TooltipTextComponent {
	default boolean hasPre() {
		return hasValue(R2bHelper.P_CZC_PRE);
	}

	default Boolean getPre() {
		return getLiteral(R2bHelper.P_CZC_PRE);
	}

	default boolean hasValue() {
		return hasValue(R2bHelper.P_CZC_VALUE);
	}

	default ContentHolder getOneValue() {
		return getBean(R2bHelper.P_CZC_VALUE);
	}
}
