// Stand-in for the variable metamodel: an arithmetic operation of two content holders.
package com.fenterix.var.beans.function;

import com.fenterix.var.beans.ApplyOnContentHolder;
import com.fenterix.var.beans.Function;
import com.fenterix.var.beans.HasUsing;
import com.fenterix.var.beans.helper.R2bHelper;

public interface Operation extends Function, ApplyOnContentHolder, HasUsing {

	default OperationTypeEnum getOperation() {
		return getEnum(R2bHelper.P_FUNCTION_OPERATION, OperationTypeEnum.class);
	}
}
