// Stand-in for the ZUL components metamodel beans: the bean AutohideComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface AutohideComponent extends Component {
	default boolean hasAutohide() {
		return hasValue(R2bHelper.P_AZC_AUTOHIDE);
	}

	default Boolean getAutohide() {
		return getLiteral(R2bHelper.P_AZC_AUTOHIDE);
	}
}
