// Stand-in for the pageflow metamodel beans: the bean Transaction.
package com.fenterix.pfui.beans.pf;

import com.fenterix.pfui.beans.helper.R2bHelper;
import java.util.Collection;

public interface Transaction extends GraphicalElement {
	default Collection<GraphicalElement> getElement() {
		return getBeans(R2bHelper.P_PF_ELEMENT);
	}

	default boolean hasTransactionDetails() {
		return hasValue(R2bHelper.P_PF_TRANSACTION_DETAILS);
	}

	default TransactionDetails getOneTransactionDetails() {
		return getBean(R2bHelper.P_PF_TRANSACTION_DETAILS);
	}
}
