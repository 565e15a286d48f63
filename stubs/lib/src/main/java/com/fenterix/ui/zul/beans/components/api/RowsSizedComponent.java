// Stand-in for the ZUL components metamodel beans: the bean RowsSizedComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface RowsSizedComponent extends Component {
	default boolean hasRows() {
		return hasValue(R2bHelper.P_AZC_ROWS);
	}

	default Object getOneRows() {
		return getLiteral(R2bHelper.P_AZC_ROWS);
	}
}
