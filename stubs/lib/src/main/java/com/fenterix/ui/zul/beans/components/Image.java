// Stand-in for the ZUL components metamodel beans: the bean Image.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.ui.zul.beans.components.api.ImageContentComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface Image extends ZulComponent, Child, ImageContentComponent {
	default ContentHolder getOneImageProvider() {
		return getBean(R2bHelper.P_CZC_IMAGE_PROVIDER);
	}
}
