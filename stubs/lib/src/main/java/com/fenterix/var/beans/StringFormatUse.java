// Stand-in for the variables metamodel beans: the bean StringFormatUse.
package com.fenterix.var.beans;

import com.fenterix.var.beans.helper.R2bHelper;

public interface StringFormatUse extends ContentHolder {
	default StringFormat getStringFormat() {
		return getBean(R2bHelper.P_VAR_STRING_FORMAT);
	}

	default FormattedContentHolderList getFormattedParameters() {
		return getBean(R2bHelper.P_VAR_FORMATTED_PARAMETERS);
	}

	default boolean hasFormattedParameters() {
		return hasValue(R2bHelper.P_VAR_FORMATTED_PARAMETERS);
	}
}
