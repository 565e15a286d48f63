// Stand-in for the variable metamodel: the split of a text.
package com.fenterix.var.beans.function;

import com.fenterix.var.beans.ApplyOnContentHolder;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.Function;
import com.fenterix.var.beans.HasUsing;
import com.fenterix.var.beans.helper.R2bHelper;

public interface Split extends Function, ApplyOnContentHolder, HasUsing {

	default boolean hasUsingAsLimit() {
		return hasValue(R2bHelper.P_VAR_USING_AS_LIMIT);
	}

	default ContentHolder getOneUsingAsLimit() {
		return getBean(R2bHelper.P_VAR_USING_AS_LIMIT);
	}
}
