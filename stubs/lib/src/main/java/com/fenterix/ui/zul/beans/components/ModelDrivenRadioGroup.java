// Stand-in for the ZUL components metamodel beans: the bean ModelDrivenRadioGroup.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface ModelDrivenRadioGroup extends Container, Child, ZulComponent {
	default boolean hasModelProvider() {
		return hasValue(R2bHelper.P_CZC_MODEL_PROVIDER);
	}

	default ContentHolder getOneModelProvider() {
		return getBean(R2bHelper.P_CZC_MODEL_PROVIDER);
	}

	default boolean hasValue() {
		return hasValue(R2bHelper.P_CZC_VALUE);
	}

	default ContentHolder getOneValue() {
		return getBean(R2bHelper.P_CZC_VALUE);
	}
}
