// Stand-in for the ZUL components metamodel beans: the bean PrintComponent.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.commons.beans.HasName;
import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.PrintFormatEnum;

public interface PrintComponent extends ComponentCommand {
	default PrintFormatEnum getPrintFormat() {
		return getEnum(R2bHelper.P_CZC_PRINT_FORMAT, PrintFormatEnum.class);
	}

	default boolean hasTitle() {
		return hasValue(R2bHelper.P_CZC_TITLE);
	}

	default ContentHolder getOneTitle() {
		return getBean(R2bHelper.P_CZC_TITLE);
	}

	default boolean hasUsePrintConfiguration() {
		return hasValue(R2bHelper.P_CZC_USE_PRINT_CONFIGURATION);
	}

	default HasName getOneUsePrintConfiguration() {
		return getBean(R2bHelper.P_CZC_USE_PRINT_CONFIGURATION);
	}
}
