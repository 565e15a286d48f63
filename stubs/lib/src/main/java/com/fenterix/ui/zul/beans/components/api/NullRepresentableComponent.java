// Stand-in for the ZUL components metamodel beans: the bean NullRepresentableComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface NullRepresentableComponent extends Component {
	default boolean hasNullValueRepresentation() {
		return hasValue(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
	}

	default Object getOneNullValueRepresentation() {
		return getLiteral(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
	}
}
