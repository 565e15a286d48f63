// Stand-in for the batch metamodel beans: the bean HasNext.
package com.fenterix.batch.beans;

import com.fenterix.batch.beans.helper.R2bHelper;
import com.fenterix.var.beans.Function;

public interface HasNext extends Function {
	default String getInputId() {
		return getLiteral(R2bHelper.P_BATCH_INPUT_ID);
	}
}
