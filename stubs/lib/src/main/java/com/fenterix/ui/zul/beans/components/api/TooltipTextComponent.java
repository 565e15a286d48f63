// Stand-in for the ZUL components metamodel beans: the bean TooltipTextComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface TooltipTextComponent extends Component {
	default boolean hasTooltipText() {
		return hasValue(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	default ContentHolder getOneTooltipText() {
		return getBean(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}
}
