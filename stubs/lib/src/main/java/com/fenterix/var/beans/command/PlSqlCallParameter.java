// Stand-in for the variables metamodel beans (commands): the bean PlSqlCallParameter.
package com.fenterix.var.beans.command;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.ParameterVisibilityEnum;
import com.fenterix.var.beans.helper.R2bHelper;

public interface PlSqlCallParameter extends RdfBean {
	default ContentHolder getVariable() {
		return getBean(R2bHelper.P_VAR_VARIABLE);
	}

	default ParameterVisibilityEnum getParamVisibility() {
		return getEnum(R2bHelper.P_VAR_PARAM_VISIBILITY, ParameterVisibilityEnum.class);
	}
}
