// Stand-in for the visual model metamodel: a property of an index and its order.
package com.fenterix.model2.beans;

import com.fenterix.model2.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface OrderElement extends RdfBean {

	default Property getOrderProperty() {
		return getBean(R2bHelper.P_MODEL_ORDER_PROPERTY);
	}

	/** Ascending unless set to false. */
	default Boolean getAscendingOrder() {
		return !Boolean.FALSE.equals(getLiteral(R2bHelper.P_MODEL_ASCENDING_ORDER));
	}
}
