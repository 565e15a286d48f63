// Stand-in for the BPM metamodel beans: the individuals of TuxedoFormatEnum, read by their local names.
package com.fenterix.bpm.beans;

public enum TuxedoFormatEnum {
	TYPED_STRING, TYPED_XML, TYPED_C_ARRAY
}
