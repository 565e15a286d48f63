// Stand-in for the ZUL components metamodel beans: the bean Panel.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.ui.zul.beans.components.api.BorderComponent;
import com.fenterix.ui.zul.beans.components.api.TitledComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface Panel extends Container, Child, ZulComponent, TitledComponent, BorderComponent {
	default boolean hasFloatable() {
		return hasValue(R2bHelper.P_CZC_FLOATABLE);
	}

	default Boolean getFloatable() {
		return getLiteral(R2bHelper.P_CZC_FLOATABLE);
	}

	default boolean hasFramable() {
		return hasValue(R2bHelper.P_CZC_FRAMABLE);
	}

	default Boolean getFramable() {
		return getLiteral(R2bHelper.P_CZC_FRAMABLE);
	}

	default boolean hasMovable() {
		return hasValue(R2bHelper.P_CZC_MOVABLE);
	}

	default Boolean getMovable() {
		return getLiteral(R2bHelper.P_CZC_MOVABLE);
	}
}
