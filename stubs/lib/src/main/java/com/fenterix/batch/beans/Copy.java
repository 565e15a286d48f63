// Stand-in for the batch metamodel beans: the bean Copy.
package com.fenterix.batch.beans;

import com.fenterix.batch.beans.helper.R2bHelper;

public interface Copy extends RemoveColumns {
	default boolean getExclude() {
		return Boolean.TRUE.equals(getLiteral(R2bHelper.P_BATCH_EXCLUDE));
	}
}
