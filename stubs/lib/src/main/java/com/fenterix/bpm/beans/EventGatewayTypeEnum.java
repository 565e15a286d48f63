// Stand-in for the BPM metamodel beans: the individuals of EventGatewayTypeEnum, read by their local names.
package com.fenterix.bpm.beans;

public enum EventGatewayTypeEnum {
	EXCLUSIVE, PARALLEL
}
