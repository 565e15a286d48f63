// Stand-in for the ZUL components metamodel beans: the bean LabelComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface LabelComponent extends Component {
	default ContentHolder getOneLabel() {
		return getBean(R2bHelper.P_AZC_LABEL);
	}
}
