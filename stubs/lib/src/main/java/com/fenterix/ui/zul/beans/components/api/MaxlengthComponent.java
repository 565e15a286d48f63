// Stand-in for the ZUL components metamodel beans: the bean MaxlengthComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface MaxlengthComponent extends Component {
	default boolean hasMaxLength() {
		return hasValue(R2bHelper.P_AZC_MAX_LENGTH);
	}

	default Object getOneMaxLength() {
		return getLiteral(R2bHelper.P_AZC_MAX_LENGTH);
	}
}
