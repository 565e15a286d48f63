// Stand-in for the BPM metamodel beans: the individuals of OrganisationalTypeEnum, read by their local names.
package com.fenterix.bpm.beans;

public enum OrganisationalTypeEnum {
	USER, ROLE, ORGANISATIONAL_UNIT
}
