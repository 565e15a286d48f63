// Stand-in for the ZUL components metamodel beans: the bean OpenComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface OpenComponent extends Component {
	default boolean hasOpen() {
		return hasValue(R2bHelper.P_AZC_OPEN);
	}

	default Boolean getOneOpen() {
		return getLiteral(R2bHelper.P_AZC_OPEN);
	}
}
