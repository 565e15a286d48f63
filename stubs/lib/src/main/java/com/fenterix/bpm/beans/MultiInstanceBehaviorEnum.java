// Stand-in for the BPM metamodel beans: the individuals of MultiInstanceBehaviorEnum, read by their local names.
package com.fenterix.bpm.beans;

public enum MultiInstanceBehaviorEnum {
	ALL_MI_BEHAVIOR, COMPLEX_MI_BEHAVIOR, NONE_MI_BEHAVIOR, ONE_MI_BEHAVIOR
}
