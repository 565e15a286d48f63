// Stand-in for the variable metamodel: what has an order type.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.helper.R2bHelper;

public interface HasOrderType extends RdfBean {

	default OrderTypeEnum getOrderType() {
		return getEnum(R2bHelper.P_VAR_ORDER_TYPE, OrderTypeEnum.class);
	}
}
