// Stand-in for the ZUL components metamodel beans: the bean VerticalAlignableComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface VerticalAlignableComponent extends Component {
	default boolean hasValign() {
		return hasValue(R2bHelper.P_AZC_VALIGN);
	}

	default Object getOneValign() {
		return getLiteral(R2bHelper.P_AZC_VALIGN);
	}
}
