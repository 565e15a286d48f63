// Stand-in for the BPM metamodel beans: the individuals of AssociationDirectionEnum, read by their local names.
package com.fenterix.bpm.beans;

public enum AssociationDirectionEnum {
	NONE_DIRECTION, ONE, BOTH
}
