// Stand-in for the ZUL components metamodel beans: the bean FullPagingComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface FullPagingComponent extends Component {
	default boolean hasAutoPaging() {
		return hasValue(R2bHelper.P_AZC_AUTO_PAGING);
	}

	default Boolean getAutoPaging() {
		return getLiteral(R2bHelper.P_AZC_AUTO_PAGING);
	}

	default boolean hasPagingPosition() {
		return hasValue(R2bHelper.P_AZC_PAGING_POSITION);
	}

	default PagingPositionTypeEnum getOnePagingPosition() {
		return getEnum(R2bHelper.P_AZC_PAGING_POSITION, PagingPositionTypeEnum.class);
	}
}
