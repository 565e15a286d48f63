// Stand-in for the ZUL components metamodel beans: the bean Paging.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.ui.zul.beans.components.api.PagingComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface Paging extends ZulComponent, Child, PagingComponent {
	default boolean hasDetailed() {
		return hasValue(R2bHelper.P_CZC_DETAILED);
	}

	default Boolean getDetailed() {
		return getLiteral(R2bHelper.P_CZC_DETAILED);
	}

	default boolean hasTotalSize() {
		return hasValue(R2bHelper.P_CZC_TOTAL_SIZE);
	}

	default Number getOneTotalSize() {
		return getLiteral(R2bHelper.P_CZC_TOTAL_SIZE);
	}
}
