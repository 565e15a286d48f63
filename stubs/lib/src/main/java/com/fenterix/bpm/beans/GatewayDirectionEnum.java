// Stand-in for the BPM metamodel beans: the individuals of GatewayDirectionEnum, read by their local names.
package com.fenterix.bpm.beans;

public enum GatewayDirectionEnum {
	UNSPECIFIED, CONVERGING, DIVERGING, MIXED
}
