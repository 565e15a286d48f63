// Stand-in for the variable metamodel: a replacement in a text.
package com.fenterix.var.beans.function;

import com.fenterix.var.beans.ApplyOnContentHolder;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.Function;
import com.fenterix.var.beans.HasUsing;
import com.fenterix.var.beans.helper.R2bHelper;

public interface Replace extends Function, ApplyOnContentHolder, HasUsing {

	default ContentHolder getUsingAsRegexp() {
		return getBean(R2bHelper.P_VAR_USING_AS_REGEXP);
	}
}
