// Stand-in for the ZUL components metamodel beans: the bean SizableComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface SizableComponent extends Component {
	default boolean hasSizable() {
		return hasValue(R2bHelper.P_AZC_SIZABLE);
	}

	default Object getOneSizable() {
		return getLiteral(R2bHelper.P_AZC_SIZABLE);
	}
}
