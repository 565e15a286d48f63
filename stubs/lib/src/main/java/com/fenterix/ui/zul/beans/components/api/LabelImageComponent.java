// Stand-in for the ZUL components metamodel beans: the bean LabelImageComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface LabelImageComponent extends Component {
	default boolean hasImageProvider() {
		return hasValue(R2bHelper.P_AZC_IMAGE_PROVIDER);
	}

	default ContentHolder getOneImageProvider() {
		return getBean(R2bHelper.P_AZC_IMAGE_PROVIDER);
	}
}
