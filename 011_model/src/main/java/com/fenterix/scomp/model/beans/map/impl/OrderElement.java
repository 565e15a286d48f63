/*
 * Default methods give an index entry the property it orders by and the direction flag, each under
 * one predicate.
 */
package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A property of an index, in ascending or descending order.
 */
public interface OrderElement extends RdfBean {
	/**
	 * Typed as SimpleProperty, so only a single-valued property can be an index entry.
	 */
	default SimpleProperty getOrderProperty() {
		return getBean(R2bHelper.P_PM_ORDER_PROPERTY);
	}

	default void setOrderProperty(SimpleProperty pOrderProperty) {
		setValue(R2bHelper.P_PM_ORDER_PROPERTY, pOrderProperty);
	}

	default Boolean getAscendingOrder() {
		return getLiteral(R2bHelper.P_PM_ASCENDING_ORDER);
	}

	default void setAscendingOrder(Boolean pAscendingOrder) {
		setValue(R2bHelper.P_PM_ASCENDING_ORDER, pAscendingOrder);
	}
}
