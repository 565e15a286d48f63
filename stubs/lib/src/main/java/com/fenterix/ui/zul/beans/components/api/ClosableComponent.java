// Stand-in for the ZUL components metamodel beans: the bean ClosableComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface ClosableComponent extends Component {
	default boolean hasClosable() {
		return hasValue(R2bHelper.P_AZC_CLOSABLE);
	}

	default Object getOneClosable() {
		return getLiteral(R2bHelper.P_AZC_CLOSABLE);
	}
}
