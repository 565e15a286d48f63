// Stand-in for the variables metamodel beans (commands): the bean PlSqlFunctionCall.
package com.fenterix.var.beans.command;

import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.helper.R2bHelper;

public interface PlSqlFunctionCall extends PlSqlCall {
	default ContentHolder getOneCaptureInto() {
		return getBean(R2bHelper.P_VAR_CAPTURE_INTO);
	}
}
