// Stand-in for the BPM metamodel beans: the individuals of AdHocOrderingEnum, read by their local names.
package com.fenterix.bpm.beans;

public enum AdHocOrderingEnum {
	PARALLEL, SEQUENTIAL
}
