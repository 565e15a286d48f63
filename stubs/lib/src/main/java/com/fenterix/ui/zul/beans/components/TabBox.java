// Stand-in for the ZUL components metamodel beans: the bean TabBox.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.ui.zul.beans.components.api.OrientableComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface TabBox extends Container, Child, ZulComponent, OrientableComponent {
	default boolean hasPanelSpacing() {
		return hasValue(R2bHelper.P_CZC_PANEL_SPACING);
	}

	default Measure getOnePanelSpacing() {
		return getBean(R2bHelper.P_CZC_PANEL_SPACING);
	}

	default boolean hasTabscroll() {
		return hasValue(R2bHelper.P_CZC_TABSCROLL);
	}

	default Boolean getTabscroll() {
		return getLiteral(R2bHelper.P_CZC_TABSCROLL);
	}
}
