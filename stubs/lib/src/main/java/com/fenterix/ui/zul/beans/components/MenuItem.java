// Stand-in for the ZUL components metamodel beans: the bean MenuItem.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.events.UploadEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface MenuItem extends ZulComponent, Child {
	default boolean hasAutocheck() {
		return hasValue(R2bHelper.P_CZC_AUTOCHECK);
	}

	default Boolean getAutocheck() {
		return getLiteral(R2bHelper.P_CZC_AUTOCHECK);
	}

	default boolean hasLabel() {
		return hasValue(R2bHelper.P_CZC_LABEL);
	}

	default ContentHolder getOneLabel() {
		return getBean(R2bHelper.P_CZC_LABEL);
	}

	default UploadEvent getOneOnUpload() {
		return getBean(R2bHelper.P_CZC_ON_UPLOAD);
	}
}
