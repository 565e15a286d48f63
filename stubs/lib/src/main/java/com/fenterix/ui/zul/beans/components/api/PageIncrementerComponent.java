// Stand-in for the ZUL components metamodel beans: the bean PageIncrementerComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface PageIncrementerComponent extends Component {
	default boolean hasPageIncrement() {
		return hasValue(R2bHelper.P_AZC_PAGE_INCREMENT);
	}

	default Object getOnePageIncrement() {
		return getLiteral(R2bHelper.P_AZC_PAGE_INCREMENT);
	}
}
