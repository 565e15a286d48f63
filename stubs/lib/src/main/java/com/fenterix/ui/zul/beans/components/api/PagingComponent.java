// Stand-in for the ZUL components metamodel beans: the bean PagingComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface PagingComponent extends Component {
	default boolean hasPageSize() {
		return hasValue(R2bHelper.P_AZC_PAGE_SIZE);
	}

	default Object getOnePageSize() {
		return getLiteral(R2bHelper.P_AZC_PAGE_SIZE);
	}
}
