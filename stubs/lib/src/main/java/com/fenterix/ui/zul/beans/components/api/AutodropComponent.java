// Stand-in for the ZUL components metamodel beans: the bean AutodropComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface AutodropComponent extends Component {
	default boolean hasAutodrop() {
		return hasValue(R2bHelper.P_AZC_AUTODROP);
	}

	default Boolean getAutodrop() {
		return getLiteral(R2bHelper.P_AZC_AUTODROP);
	}
}
