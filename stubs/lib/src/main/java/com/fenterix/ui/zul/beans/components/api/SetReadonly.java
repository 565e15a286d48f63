// Stand-in for the ZUL components metamodel beans: the bean SetReadonly.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface SetReadonly extends ComponentCommand {
	default ContentHolder getOneUsing() {
		return getBean(R2bHelper.P_AZC_USING);
	}
}
