// Stand-in for the UI metamodel beans: the bean GenericComponent.
package com.fenterix.pfui.beans.ui;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;

public interface GenericComponent extends Container, Child, com.fenterix.ui.zul.beans.components.api.ZulComponent {
	default boolean hasComponent() {
		return hasValue(R2bHelper.P_UI_COMPONENT);
	}

	default String getComponent() {
		return getLiteral(R2bHelper.P_UI_COMPONENT);
	}
}
