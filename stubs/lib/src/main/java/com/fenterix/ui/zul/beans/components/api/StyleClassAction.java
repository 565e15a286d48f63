// Stand-in for the ZUL components metamodel beans: the bean StyleClassAction.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface StyleClassAction extends ComponentCommand {
	default StyleClass getOneStyleClass() {
		return getBean(R2bHelper.P_AZC_STYLE_CLASS);
	}
}
