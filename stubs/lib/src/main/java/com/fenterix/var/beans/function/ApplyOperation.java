// Stand-in for the variable metamodel: an operation over the numbers of a collection.
package com.fenterix.var.beans.function;

import com.fenterix.var.beans.ApplyOnContentHolder;
import com.fenterix.var.beans.Function;
import com.fenterix.var.beans.helper.R2bHelper;

public interface ApplyOperation extends Function, ApplyOnContentHolder {

	default CollectionOperationTypeEnum getGetOperationType() {
		return getEnum(R2bHelper.P_FUNCTION_GET_OPERATION_TYPE, CollectionOperationTypeEnum.class);
	}
}
