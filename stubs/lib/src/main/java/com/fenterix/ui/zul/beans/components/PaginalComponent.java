// Stand-in for the ZUL components metamodel beans: the bean PaginalComponent.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface PaginalComponent extends Component {
	default boolean hasPaginal() {
		return hasValue(R2bHelper.P_CZC_PAGINAL);
	}

	default RdfBean getOnePaginal() {
		return getBean(R2bHelper.P_CZC_PAGINAL);
	}
}
