// Stand-in for the ZUL components metamodel beans: the bean Window.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.ui.zul.beans.components.api.BorderComponent;
import com.fenterix.ui.zul.beans.components.api.ClosableComponent;
import com.fenterix.ui.zul.beans.components.api.ContentStyleComponent;
import com.fenterix.ui.zul.beans.components.api.SizableComponent;
import com.fenterix.ui.zul.beans.components.api.TitledComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface Window extends Container, Child, ZulComponent, TitledComponent, BorderComponent, ClosableComponent, SizableComponent, ContentStyleComponent {
	default boolean hasDefaultActionOnShow() {
		return hasValue(R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW);
	}

	default DefaultActionOnShowEnum getOneDefaultActionOnShow() {
		return getEnum(R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW, DefaultActionOnShowEnum.class);
	}

	default boolean hasForceScrollbars() {
		return hasValue(R2bHelper.P_CZC_FORCE_SCROLLBARS);
	}

	default Boolean getForceScrollbars() {
		return getLiteral(R2bHelper.P_CZC_FORCE_SCROLLBARS);
	}

	default boolean hasPosition() {
		return hasValue(R2bHelper.P_CZC_POSITION);
	}

	default WindowPositionEnum getOnePosition() {
		return getEnum(R2bHelper.P_CZC_POSITION, WindowPositionEnum.class);
	}

	default boolean hasShadow() {
		return hasValue(R2bHelper.P_CZC_SHADOW);
	}

	default Boolean getShadow() {
		return getLiteral(R2bHelper.P_CZC_SHADOW);
	}
}
