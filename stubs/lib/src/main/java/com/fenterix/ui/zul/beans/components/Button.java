// Stand-in for the ZUL components metamodel beans: the bean Button.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.ui.zul.beans.components.api.DisableStateComponent;
import com.fenterix.ui.zul.beans.components.api.LabelComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.UploadEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;

public interface Button extends ZulComponent, Child, LabelComponent, DisableStateComponent {
	default boolean hasLabel() {
		return hasValue(R2bHelper.P_CZC_LABEL);
	}

	default ContentHolder getOneLabel() {
		return getBean(R2bHelper.P_CZC_LABEL);
	}

	default boolean hasOnClick() {
		return hasValue(R2bHelper.P_CZC_ON_CLICK);
	}

	default MouseEvent getOneOnClick() {
		return getBean(R2bHelper.P_CZC_ON_CLICK);
	}

	default Collection<MouseEvent> getOnClick() {
		return getBeans(R2bHelper.P_CZC_ON_CLICK);
	}

	default boolean hasOnUpload() {
		return hasValue(R2bHelper.P_CZC_ON_UPLOAD);
	}

	default UploadEvent getOneOnUpload() {
		return getBean(R2bHelper.P_CZC_ON_UPLOAD);
	}
}
