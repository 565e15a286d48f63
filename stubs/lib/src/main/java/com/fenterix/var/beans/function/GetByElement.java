// Stand-in for the variable metamodel: the elements of a collection that match an element.
package com.fenterix.var.beans.function;

import com.fenterix.var.beans.ApplyOnContentHolder;
import com.fenterix.var.beans.Function;
import com.fenterix.var.beans.HasUsing;
import com.fenterix.var.beans.helper.R2bHelper;

public interface GetByElement extends Function, ApplyOnContentHolder, HasUsing {

	default GetTypeEnum getGetType() {
		return getEnum(R2bHelper.P_FUNCTION_GET_TYPE, GetTypeEnum.class);
	}
}
