// Stand-in for the UI metamodel beans: the bean UserDefinedProperty.
package com.fenterix.pfui.beans.ui;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface UserDefinedProperty extends RdfBean {
	default String getKey() {
		return getLiteral(R2bHelper.P_UI_KEY);
	}

	default String getOneValue() {
		return getLiteral(R2bHelper.P_UI_VALUE);
	}
}
