// Stand-in for the ZUL components metamodel beans: the bean HyperLinkComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface HyperLinkComponent extends Component {
	default boolean hasHref() {
		return hasValue(R2bHelper.P_AZC_HREF);
	}

	default ContentHolder getOneHref() {
		return getBean(R2bHelper.P_AZC_HREF);
	}

	default boolean hasTarget() {
		return hasValue(R2bHelper.P_AZC_TARGET);
	}

	default ContentHolder getOneTarget() {
		return getBean(R2bHelper.P_AZC_TARGET);
	}
}
