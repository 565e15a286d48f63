// Stand-in for the BPM metamodel beans: the individuals of ImplementationEnum, read by their local names.
package com.fenterix.bpm.beans;

public enum ImplementationEnum {
	WEB_SERVICE, EMAIL, JMS, TUXEDO
}
