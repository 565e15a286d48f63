// Stand-in for the pageflow metamodel beans: the bean NativeTxDetails.
package com.fenterix.pfui.beans.pf;

import com.fenterix.pfui.beans.helper.R2bHelper;

public interface NativeTxDetails extends TransactionDetails {
	default boolean hasBlockingTime() {
		return hasValue(R2bHelper.P_PF_BLOCKING_TIME);
	}

	default Long getOneBlockingTime() {
		return getLiteral(R2bHelper.P_PF_BLOCKING_TIME);
	}
}
