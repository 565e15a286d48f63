// Stand-in for the ZUL components metamodel beans: the bean SizedByContentComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface SizedByContentComponent extends Component {
	default boolean hasSizedByContent() {
		return hasValue(R2bHelper.P_AZC_SIZED_BY_CONTENT);
	}

	default Boolean getSizedByContent() {
		return getLiteral(R2bHelper.P_AZC_SIZED_BY_CONTENT);
	}
}
