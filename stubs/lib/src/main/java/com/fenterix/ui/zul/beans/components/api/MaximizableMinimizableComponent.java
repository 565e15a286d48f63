// Stand-in for the ZUL components metamodel beans: the bean MaximizableMinimizableComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface MaximizableMinimizableComponent extends Component {
	default boolean hasMaximizable() {
		return hasValue(R2bHelper.P_AZC_MAXIMIZABLE);
	}

	default Boolean getOneMaximizable() {
		return getLiteral(R2bHelper.P_AZC_MAXIMIZABLE);
	}

	default boolean hasMaximized() {
		return hasValue(R2bHelper.P_AZC_MAXIMIZED);
	}

	default Boolean getOneMaximized() {
		return getLiteral(R2bHelper.P_AZC_MAXIMIZED);
	}

	default boolean hasMinimizable() {
		return hasValue(R2bHelper.P_AZC_MINIMIZABLE);
	}

	default Boolean getOneMinimizable() {
		return getLiteral(R2bHelper.P_AZC_MINIMIZABLE);
	}

	default boolean hasMinimized() {
		return hasValue(R2bHelper.P_AZC_MINIMIZED);
	}

	default Boolean getOneMinimized() {
		return getLiteral(R2bHelper.P_AZC_MINIMIZED);
	}
}
