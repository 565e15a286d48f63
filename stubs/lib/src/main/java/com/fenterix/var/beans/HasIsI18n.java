// Stand-in for the variable metamodel: what may be internationalized.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.helper.R2bHelper;

public interface HasIsI18n extends RdfBean {

	default boolean hasIsI18n() {
		return hasValue(R2bHelper.P_VAR_IS_I18N);
	}

	default Boolean getIsI18n() {
		return getLiteral(R2bHelper.P_VAR_IS_I18N);
	}
}
