// Stand-in for the BPM metamodel beans: the bean Gateway.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

public interface Gateway extends FlowNode {
	default GatewayDirectionEnum getGatewayDirection() {
		return getEnum(R2bHelper.P_BPM_GATEWAY_DIRECTION, GatewayDirectionEnum.class);
	}
}
