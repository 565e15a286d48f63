// Stand-in for the ZUL components metamodel beans: the bean TabindexComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface TabindexComponent extends Component {
	default boolean hasTabindex() {
		return hasValue(R2bHelper.P_AZC_TABINDEX);
	}

	default Object getOneTabindex() {
		return getLiteral(R2bHelper.P_AZC_TABINDEX);
	}
}
