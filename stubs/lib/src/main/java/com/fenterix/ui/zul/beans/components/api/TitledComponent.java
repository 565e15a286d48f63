// Stand-in for the ZUL components metamodel beans: the bean TitledComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface TitledComponent extends Component {
	default boolean hasTitle() {
		return hasValue(R2bHelper.P_AZC_TITLE);
	}

	default ContentHolder getOneTitle() {
		return getBean(R2bHelper.P_AZC_TITLE);
	}
}
