// Stand-in for the BPM metamodel beans: the bean EventBasedGateway.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

public interface EventBasedGateway extends Gateway {
	default boolean getInstantiate() {
		return Boolean.TRUE.equals(getLiteral(R2bHelper.P_BPM_INSTANTIATE));
	}

	default EventGatewayTypeEnum getEventGatewayType() {
		return getEnum(R2bHelper.P_BPM_EVENT_GATEWAY_TYPE, EventGatewayTypeEnum.class);
	}
}
